/*
 * Configures a ripple transition: createDrawer installs a RippleTransDrawer, and onDraw writes the
 * ripple size and speed floats to its shader, binding the drawer's program before each.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.RippleTransDrawer
import app.transition.shaders.RippleTransShader

class RippleTransition : Transition(
    RippleTransition::class.java.simpleName,
    48,
) {
    override fun createDrawer() {
        drawer = RippleTransDrawer()
    }

    val rippleSize = 100.0f
    val rippleSpeed = 50.0f
    /**
     * Both blocks cast drawer again; each cast throws if createDrawer has not assigned a
     * RippleTransDrawer.
     */
    override fun onDraw() {
        (drawer as RippleTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as RippleTransShader
            shader.setFloat(shader.rippleSizeLocation, rippleSize)
        }
        (drawer as RippleTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as RippleTransShader
            shader.setFloat(shader.rippleSpeedLocation, rippleSpeed)
        }
    }

}
