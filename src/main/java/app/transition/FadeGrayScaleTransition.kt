/*
 * Sets up the fade-grayscale drawer and, on each draw, binds its program and passes the fixed
 * intensity of 0.3 to the shader.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.FadeGrayScaleTransDrawer
import app.transition.shaders.FadeGrayScaleTransShader

class FadeGrayScaleTransition : Transition(FadeGrayScaleTransition::class.java.simpleName, 28) {
    private val intensity = 0.3f

    override fun createDrawer() {
        drawer = FadeGrayScaleTransDrawer()
    }

    override fun onDraw() {
        val transDrawer = drawer as FadeGrayScaleTransDrawer
        // GL uniform writes go to the program in use, so it is bound first.
        GLES20.glUseProgram(transDrawer.program)
        val shader = transDrawer.shader as FadeGrayScaleTransShader
        shader.setFloat(shader.intensityHandle, intensity)
    }
}
