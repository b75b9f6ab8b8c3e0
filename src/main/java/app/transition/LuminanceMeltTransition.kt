/*
 * Creates the luminance melt drawer and, on every draw, writes two booleans and one float to its
 * shader: flag, reverse and a threshold of 0.8. The drawer's program is made current before each
 * write, and createDrawer must run before onDraw.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.LuminanceMeltTransDrawer
import app.transition.shaders.LuminanceMeltTransShader

class LuminanceMeltTransition() : Transition(LuminanceMeltTransition::class.java.simpleName, 37) {

    /**
     * Sent to the reverse location on every draw. As a val it is always true.
     */
    val reverse = true
    val luminanceThreshold = 0.8f

    override fun createDrawer() {
        drawer = LuminanceMeltTransDrawer()
    }

    override fun onDraw() {
        //flag = false
        val flagDrawer = drawer as LuminanceMeltTransDrawer
        GLES20.glUseProgram(flagDrawer.program)
        val flagShader = flagDrawer.shader as LuminanceMeltTransShader
        // flag is written as a literal false on every draw rather than taken from a field, so no
        // property of this class can change it.
        flagShader.setBoolean(flagShader.flagLocation, false)
        //reverse
        val reverseDrawer = drawer as LuminanceMeltTransDrawer
        GLES20.glUseProgram(reverseDrawer.program)
        val reverseShader = reverseDrawer.shader as LuminanceMeltTransShader
        reverseShader.setBoolean(reverseShader.reverseLocation, reverse)
        //luminanceThreshold
        val thresholdDrawer = drawer as LuminanceMeltTransDrawer
        GLES20.glUseProgram(thresholdDrawer.program)
        val thresholdShader = thresholdDrawer.shader as LuminanceMeltTransShader
        thresholdShader.setFloat(thresholdShader.thresholdLocation, luminanceThreshold)
    }
}
