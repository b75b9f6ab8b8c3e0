/*
 * Creates the squeeze drawer and, each time it draws, binds that drawer's program and passes the
 * fixed squeeze amount 0.04 to the shader.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.SqueezeTransDrawer
import app.transition.shaders.SqueezeTransShader

class SqueezeTransition : Transition(SqueezeTransition::class.java.simpleName, 52) {
    private val squeeze = 0.04f
    override fun createDrawer() {
        drawer = SqueezeTransDrawer()
    }

    override fun onDraw() {
        val transDrawer = drawer as SqueezeTransDrawer
        // The program is bound first so the uniform write lands in it.
        GLES20.glUseProgram(transDrawer.program)
        val shader = transDrawer.shader as SqueezeTransShader
        shader.setFloat(shader.squeezeHandle, squeeze)
    }
}
