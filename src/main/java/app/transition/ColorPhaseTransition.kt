/*
 * Creates the color phase drawer and, on every draw, writes two four-component values to its
 * shader: steps and phases. All values are fixed constants, so each frame sends the same data.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.ColorPhaseTransDrawer
import app.transition.shaders.ColorPhaseTransShader

class ColorPhaseTransition() : Transition(ColorPhaseTransition::class.java.simpleName, 12) {

    val fromStep = 0.2f
    val toStep = 0.4f
    val phase1 = 0.6f
    val phase2 = 0.8f
    val phase3 = 1.0f
    val phase4 = 1.0f

    override fun createDrawer() {
        drawer = ColorPhaseTransDrawer()
    }

    override fun onDraw() {
        //steps
        val stepsDrawer = drawer as ColorPhaseTransDrawer
        GLES20.glUseProgram(stepsDrawer.program)
        val stepsShader = stepsDrawer.shader as ColorPhaseTransShader
        // Only the middle two components come from fields and the outer two are zero, so the
        // default values send (0.0, 0.2, 0.4, 0.0).
        stepsShader.setFloatVec4(stepsShader.stepsLocation, 0.0f, fromStep, toStep, 0.0f)
        //phases
        val phasesDrawer = drawer as ColorPhaseTransDrawer
        GLES20.glUseProgram(phasesDrawer.program)
        val phasesShader = phasesDrawer.shader as ColorPhaseTransShader
        // phase3 and phase4 are both 1.0, so this sends (0.6, 0.8, 1.0, 1.0).
        phasesShader.setFloatVec4(phasesShader.phasesLocation, phase1, phase2, phase3, phase4)
    }
}
