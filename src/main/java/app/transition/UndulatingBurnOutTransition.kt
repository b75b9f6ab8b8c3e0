/*
 * Configures the undulating burn out transition: createDrawer installs its drawer, and onDraw
 * writes three uniforms, re-binding that program before each one. Amplitude and frequency share
 * one two-component vector, progress is a separate float, and the color is a three-component
 * vector.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.UndulatingBurnOutTransDrawer
import app.transition.shaders.UndulatingBurnOutTransShader

/**
 * Transition of Undulating Burn Out
 *
 */
class UndulatingBurnOutTransition : Transition(UndulatingBurnOutTransition::class.java.simpleName, id = 56) {

    val undulationAmplitude = 0.5f
    val undulationFrequency = 0.5f
    val burnOutProgress = 0.03f


    override fun createDrawer() {
        drawer = UndulatingBurnOutTransDrawer()
    }

    override fun onDraw() {
        val amplitudeDrawer = drawer as UndulatingBurnOutTransDrawer
        GLES20.glUseProgram(amplitudeDrawer.program)
        val amplitudeShader = amplitudeDrawer.shader as UndulatingBurnOutTransShader
        // Packs (0.5, 0.5) with amplitude first and frequency second. Swapping the arguments would
        // swap their roles in the uniform.
        amplitudeShader.setFloatVec2(amplitudeShader.amplitudeFrequencyLocation, undulationAmplitude, undulationFrequency)
        val progressDrawer = drawer as UndulatingBurnOutTransDrawer
        GLES20.glUseProgram(progressDrawer.program)
        val progressShader = progressDrawer.shader as UndulatingBurnOutTransShader
        progressShader.setFloat(progressShader.burnOutProgressLocation, burnOutProgress)
        val colorDrawer = drawer as UndulatingBurnOutTransDrawer
        GLES20.glUseProgram(colorDrawer.program)
        val colorShader = colorDrawer.shader as UndulatingBurnOutTransShader
        // The color is always written as (0, 0, 0). No property feeds it, so changing it means
        // editing this call.
        colorShader.setFloatVec3(colorShader.colorLocation, 0f, 0f, 0f)
    }


}
