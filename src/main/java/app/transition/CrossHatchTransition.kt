/*
 * Creates the cross hatch drawer and, on every draw, writes a centre (0.5, 0.5), a threshold of
 * 3.0 and a fadeEdge of 0.1 to its shader. The drawer's program is made current before each write,
 * and createDrawer must have set drawer before onDraw runs.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.CrossHatchTransDrawer
import app.transition.shaders.CrossHatchTransShader

class CrossHatchTransition() : Transition(CrossHatchTransition::class.java.simpleName, 15) {

    val centerX = 0.5f
    val centerY = 0.5f
    val threshold = 3.0f
    val fadeEdge = 0.1f

    override fun createDrawer() {
        drawer = CrossHatchTransDrawer()
    }

    override fun onDraw() {
        //cx cy
        val centerDrawer = drawer as CrossHatchTransDrawer
        GLES20.glUseProgram(centerDrawer.program)
        val centerShader = centerDrawer.shader as CrossHatchTransShader
        // centerX and centerY go as one two-component value, so they are always written together.
        centerShader.setFloatVec2(centerShader.centerLocation, centerX, centerY)
        //threshold
        val thresholdDrawer = drawer as CrossHatchTransDrawer
        GLES20.glUseProgram(thresholdDrawer.program)
        val thresholdShader = thresholdDrawer.shader as CrossHatchTransShader
        thresholdShader.setFloat(thresholdShader.thresholdLocation, threshold)
        //fadeEdge
        val fadeEdgeDrawer = drawer as CrossHatchTransDrawer
        GLES20.glUseProgram(fadeEdgeDrawer.program)
        val fadeEdgeShader = fadeEdgeDrawer.shader as CrossHatchTransShader
        // All three writes go to the same program, because each block casts the same drawer.
        fadeEdgeShader.setFloat(fadeEdgeShader.fadeEdgeLocation, fadeEdge)
    }
}
