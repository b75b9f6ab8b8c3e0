/*
 * Installs a DirectionalWarpTransDrawer and, on each draw, writes the two constants as one vec2
 * into its shader's direction location.
 */
package app.transition

import app.transition.drawers.DirectionalWarpTransDrawer
import app.transition.shaders.DirectionalWarpTransShader

class DirectionalWarpTransition : Transition(
    DirectionalWarpTransition::class.java.simpleName,
    20,
) {
    override fun createDrawer() {
        drawer = DirectionalWarpTransDrawer()
    }

    val startAngle = -1.0f
    val endAngle = 1.0f
    override fun onDraw() {
        (drawer as DirectionalWarpTransDrawer).let {
            val shader = it.shader as DirectionalWarpTransShader
            // With the constants shown, this sends (-1.0, 1.0).
            shader.setFloatVec2(shader.directionLocation, startAngle, endAngle)
        }
    }

}
