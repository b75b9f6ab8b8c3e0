/*
 * Gives Transition its simple class name and 27, and supplies a FadeColorTransDrawer. Each draw
 * activates that program, then sets the fade colour to black (0, 0, 0) and the colour phase
 * uniform to fadeAmount, 0.4. Because onDraw casts drawer, createDrawer must have run first.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.FadeColorTransDrawer
import app.transition.shaders.FadeColorTransShader

class FadeColorTransition : Transition(FadeColorTransition::class.java.simpleName, 27) {

    override fun createDrawer() {
        drawer = FadeColorTransDrawer()
    }

    @JvmField val fadeAmount = 0.4f

    override fun onDraw() {
        // Fade through black
        val colorDrawer = drawer as FadeColorTransDrawer
        GLES20.glUseProgram(colorDrawer.program)
        val colorShader = colorDrawer.shader as FadeColorTransShader
        colorShader.setFloatVec3(colorShader.colorLocation, 0.0f, 0.0f, 0.0f)

        // This re-casts the same drawer, so glUseProgram repeats a program that is already active.
        val phaseDrawer = drawer as FadeColorTransDrawer
        GLES20.glUseProgram(phaseDrawer.program)
        val phaseShader = phaseDrawer.shader as FadeColorTransShader
        phaseShader.setFloat(phaseShader.colorPhaseLocation, fadeAmount)
    }

}
