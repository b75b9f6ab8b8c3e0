/*
 * Configures the linear blur transition: onDraw binds the drawer's program and writes
 * blurIntensity as a float uniform and blurSamples as an integer uniform. createDrawer must have
 * set drawer before any draw.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.LinearBlurTransDrawer
import app.transition.shaders.LinearBlurTransShader

/**
 * Transition of Linear Blur
 *
 */
class LinearBlurTransition : Transition(LinearBlurTransition::class.java.simpleName, id = 36) {

    val blurIntensity = 0.1f
    /**
     * Kept as an Int because it is written through setInt, unlike the float intensity.
     */
    val blurSamples = 6


    override fun createDrawer() {
        drawer = LinearBlurTransDrawer()
    }

    override fun onDraw() {
        val intensityDrawer = drawer as LinearBlurTransDrawer
        GLES20.glUseProgram(intensityDrawer.program)
        val intensityShader = intensityDrawer.shader as LinearBlurTransShader
        intensityShader.setFloat(intensityShader.intensityLocation, blurIntensity)
        val samplesDrawer = drawer as LinearBlurTransDrawer
        GLES20.glUseProgram(samplesDrawer.program)
        val samplesShader = samplesDrawer.shader as LinearBlurTransShader
        samplesShader.setInt(samplesShader.samplesLocation, blurSamples)
    }


}
