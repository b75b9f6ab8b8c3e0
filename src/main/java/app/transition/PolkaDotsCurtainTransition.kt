/*
 * Configures a polka-dot curtain transition: onDraw binds the PolkaDotsCurtainTransDrawer program,
 * then sends the dot radius and an offset.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.PolkaDotsCurtainTransDrawer
import app.transition.shaders.PolkaDotsCurtainTransShader

class PolkaDotsCurtainTransition : Transition(
    PolkaDotsCurtainTransition::class.java.simpleName,
    45,
) {
    override fun createDrawer() {
        drawer = PolkaDotsCurtainTransDrawer()
    }
    val dotRadius = 20.0f
    override fun onDraw() {
        (drawer as PolkaDotsCurtainTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as PolkaDotsCurtainTransShader
            shader.setFloat(shader.dotRadiusLocation, dotRadius)
        }
        (drawer as PolkaDotsCurtainTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as PolkaDotsCurtainTransShader
            // The offset is always the literal (0.0, 0.0); unlike the radius, it has no field that
            // could change it.
            shader.setFloatVec2(shader.offsetLocation, 0.0f, 0.0f)
        }
    }

}
