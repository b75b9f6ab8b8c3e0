/*
 * Sets up a directional transition whose onDraw binds the DirectionalTransDrawer program and sends
 * a fixed two-float direction.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.DirectionalTransDrawer
import app.transition.shaders.DirectionalTransShader

class DirectionalTransition : Transition(
    DirectionalTransition::class.java.simpleName,
    19,
) {
    override fun createDrawer() {
        drawer = DirectionalTransDrawer()
    }

    val angle = 1.0f
    override fun onDraw() {
        (drawer as DirectionalTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DirectionalTransShader
            // The vector is (0.0, angle), which is (0.0, 1.0) with the current value.
            shader.setFloatVec2(shader.directionLocation, 0.0f, angle)
        }
    }

}
