/*
 * ButterflyWaveScrawler transition: one fragment shader from the shared source and
 * ButterflyWaveScrawler.glsl. initUniforms lets the base class go first, then adds amplitude,
 * waves and colorSeparation before resolving locations against the program.
 */
package app.transition.shaders

import android.opengl.GLES20

class ButterflyWaveScrawlerTransShader : TransitionShader() {
    val shaderFile = "ButterflyWaveScrawler.glsl"

    val amplitudeUniform = "amplitude"
    val wavesUniform = "waves"
    val colorSeparationUniform = "colorSeparation"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(amplitudeUniform, true)
        addLocation(wavesUniform, true)
        addLocation(colorSeparationUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val amplitudeLocation get() = location(amplitudeUniform)
    /**
     * These are getters, so location() is called on every read rather than kept here.
     */
    val wavesLocation get() = location(wavesUniform)
    val colorSeparationLocation get() = location(colorSeparationUniform)
}
