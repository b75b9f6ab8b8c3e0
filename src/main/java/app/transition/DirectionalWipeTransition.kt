/*
 * Drives a directional wipe: onDraw binds the DirectionalWipeTransDrawer program and packs the
 * direction and start offset into one vec2. It then rebinds the program and sends the softness as
 * a separate float.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.DirectionalWipeTransDrawer
import app.transition.shaders.DirectionalWipeTransShader

class DirectionalWipeTransition : Transition(
    DirectionalWipeTransition::class.java.simpleName,
    21,
) {
    override fun createDrawer() {
        drawer = DirectionalWipeTransDrawer()
    }

    val wipeDirection = 1.0f
    val startOffset = -1.0f
    val wipeSoftness = 0.5f
    override fun onDraw() {
        (drawer as DirectionalWipeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DirectionalWipeTransShader
            // Sends (1.0, -1.0), with wipeDirection as the first component and startOffset as the
            // second.
            shader.setFloatVec2(shader.directionLocation, wipeDirection, startOffset)
        }
        (drawer as DirectionalWipeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DirectionalWipeTransShader
            shader.setFloat(shader.wipeSoftnessLocation, wipeSoftness)
        }
    }

}
