/*
 * Installs a PolarFunctionTransDrawer and, on each draw, binds its program and sends the segment
 * count as an integer.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.PolarFunctionTransDrawer
import app.transition.shaders.PolarFunctionTransShader

class PolarFunctionTransition : Transition(
    PolarFunctionTransition::class.java.simpleName,
    44,
) {
    override fun createDrawer() {
        drawer = PolarFunctionTransDrawer()
    }
    /**
     * Sent through setInt to the shader's segments location; currently 5.
     */
    val polarSegments = 5
    override fun onDraw() {
        (drawer as PolarFunctionTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as PolarFunctionTransShader
            shader.setInt(shader.segmentsLocation, polarSegments)
        }
    }

}
