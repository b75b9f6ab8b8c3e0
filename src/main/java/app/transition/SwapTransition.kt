/*
 * Creates the swap drawer and, on each draw, binds its program and sets the spread, reflection and
 * perspective uniforms from three fixed fields: 0.4, 0.2 and 3.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.SwapTransDrawer
import app.transition.shaders.SwapTransShader

class SwapTransition: Transition(SwapTransition::class.java.simpleName, 54) {
    private val spread = 0.4f
    private val reflection = 0.2f
    private val perspective = 3f
    override fun createDrawer() {
        drawer = SwapTransDrawer()
    }

    override fun onDraw() {
        val spreadDrawer = drawer as SwapTransDrawer
        // GL uniform writes go to the program in use, so it is bound before each setter.
        GLES20.glUseProgram(spreadDrawer.program)
        val spreadShader = spreadDrawer.shader as SwapTransShader
        spreadShader.setFloat(spreadShader.spreadHandle, spread)
        val reflectionDrawer = drawer as SwapTransDrawer
        GLES20.glUseProgram(reflectionDrawer.program)
        val reflectionShader = reflectionDrawer.shader as SwapTransShader
        // reflection (0.2) goes to the reflection uniform.
        reflectionShader.setFloat(reflectionShader.reflectionHandle, reflection)
        val perspectiveDrawer = drawer as SwapTransDrawer
        GLES20.glUseProgram(perspectiveDrawer.program)
        val perspectiveShader = perspectiveDrawer.shader as SwapTransShader
        // perspective (3) goes to the perspective uniform.
        perspectiveShader.setFloat(perspectiveShader.perspectiveHandle, perspective)
    }
}
