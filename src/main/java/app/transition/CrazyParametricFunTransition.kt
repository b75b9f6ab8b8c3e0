/*
 * Creates the parametric fun drawer and, on every draw, writes four fixed floats to its shader:
 * amplitude 4.0, speed 1.0, frequency 120.0 and offset 0.1. Unlike the other transitions here,
 * onDraw itself makes no glUseProgram call before these writes.
 */
package app.transition

import app.transition.drawers.CrazyParametricFunTransDrawer
import app.transition.shaders.CrazyParametricFunTransShader

class CrazyParametricFunTransition() : Transition(CrazyParametricFunTransition::class.java.simpleName, 14) {

    val amplitude = 4.0f
    val speed = 1.0f
    val frequency = 120.0f
    val offset = 0.1f

    override fun createDrawer() {
        drawer = CrazyParametricFunTransDrawer()
    }

    override fun onDraw() {
        //amplitude
        val amplitudeShader = (drawer as CrazyParametricFunTransDrawer).shader as CrazyParametricFunTransShader
        amplitudeShader.setFloat(amplitudeShader.amplitudeLocation, amplitude)
        //speed
        val speedShader = (drawer as CrazyParametricFunTransDrawer).shader as CrazyParametricFunTransShader
        speedShader.setFloat(speedShader.speedLocation, speed)
        //frequency
        val frequencyShader = (drawer as CrazyParametricFunTransDrawer).shader as CrazyParametricFunTransShader
        frequencyShader.setFloat(frequencyShader.frequencyLocation, frequency)
        //offset
        val offsetShader = (drawer as CrazyParametricFunTransDrawer).shader as CrazyParametricFunTransShader
        offsetShader.setFloat(offsetShader.offsetLocation, offset)
    }
}
