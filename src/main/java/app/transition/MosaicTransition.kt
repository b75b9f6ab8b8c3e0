/*
 * Creates the mosaic drawer and, on every draw, writes two integers to separate locations in its
 * shader: endX 2 and endY -1. The program is made current before each write.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.MosaicTransDrawer
import app.transition.shaders.MosaicTransShader

class MosaicTransition() : Transition(MosaicTransition::class.java.simpleName, 39) {

    val endX = 2
    /**
     * Both values are Ints and go through setInt rather than setFloat, and the negative value is
     * passed as it is.
     */
    val endY = -1

    override fun createDrawer() {
        drawer = MosaicTransDrawer()
    }

    override fun onDraw() {
        //xy
        val endXDrawer = drawer as MosaicTransDrawer
        GLES20.glUseProgram(endXDrawer.program)
        val endXShader = endXDrawer.shader as MosaicTransShader
        endXShader.setInt(endXShader.endXLocation, endX)
        val endYDrawer = drawer as MosaicTransDrawer
        GLES20.glUseProgram(endYDrawer.program)
        val endYShader = endYDrawer.shader as MosaicTransShader
        endYShader.setInt(endYShader.endYLocation, endY)
    }
}
