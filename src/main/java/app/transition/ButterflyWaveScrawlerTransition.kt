/*
 * Sets up the butterfly wave scrawler transition: createDrawer installs its drawer, and onDraw
 * writes three fixed floats into that drawer's shader. Before each write, onDraw re-casts drawer
 * and re-binds the same program, so every value lands in one program.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.ButterflyWaveScrawlerTransDrawer
import app.transition.shaders.ButterflyWaveScrawlerTransShader

/**
 * Transition of Butterfly Wave Scrawler
 *
 */
class ButterflyWaveScrawlerTransition : Transition(ButterflyWaveScrawlerTransition::class.java.simpleName, id = 7) {

    val waveScale = 1.0f
    val waveCount = 30.0f
    val waveAmplitude = 0.30f


    override fun createDrawer() {
        drawer = ButterflyWaveScrawlerTransDrawer()
    }

    /**
     * Write order: waveScale goes to amplitudeLocation, waveCount to wavesLocation and
     * waveAmplitude to colorSeparationLocation. The uniform locations, not the property names,
     * decide what each value controls. A null or different drawer fails the first cast.
     */
    override fun onDraw() {
        val amplitudeDrawer = drawer as ButterflyWaveScrawlerTransDrawer
        GLES20.glUseProgram(amplitudeDrawer.program)
        val amplitudeShader = amplitudeDrawer.shader as ButterflyWaveScrawlerTransShader
        amplitudeShader.setFloat(amplitudeShader.amplitudeLocation, waveScale)
        val wavesDrawer = drawer as ButterflyWaveScrawlerTransDrawer
        GLES20.glUseProgram(wavesDrawer.program)
        val wavesShader = wavesDrawer.shader as ButterflyWaveScrawlerTransShader
        wavesShader.setFloat(wavesShader.wavesLocation, waveCount)
        val separationDrawer = drawer as ButterflyWaveScrawlerTransDrawer
        GLES20.glUseProgram(separationDrawer.program)
        val separationShader = separationDrawer.shader as ButterflyWaveScrawlerTransShader
        separationShader.setFloat(separationShader.colorSeparationLocation, waveAmplitude)
    }


}
