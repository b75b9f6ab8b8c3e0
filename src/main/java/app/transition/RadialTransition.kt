/*
 * Installs a RadialTransDrawer and, on each draw, binds its program and writes the fixed
 * rotationSpeed float to the shader.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.RadialTransDrawer
import app.transition.shaders.RadialTransShader

class RadialTransition : Transition(
    RadialTransition::class.java.simpleName,
    46,
) {
    override fun createDrawer() {
        drawer = RadialTransDrawer()
    }
    val rotationSpeed = 1.0f
    /**
     * Throws if drawer is not a RadialTransDrawer, so createDrawer must run first.
     */
    override fun onDraw() {
        (drawer as RadialTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as RadialTransShader
            shader.setFloat(shader.rotationSpeedLocation, rotationSpeed)
        }
    }

}
