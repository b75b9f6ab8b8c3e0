/*
 * Loads the inherited fragmentShaderFile and LinearBlur.glsl together at construction, then in
 * initUniforms registers intensity and samples after the base uniforms and resolves them; two
 * getters expose the resulting locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class LinearBlurTransShader : TransitionShader() {
    val shaderFile = "LinearBlur.glsl"

    val intensityUniform = "intensity"
    val samplesUniform = "samples"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(intensityUniform, true)
        addLocation(samplesUniform, true)

        resolveLocations(programId)
    }

    val intensityLocation get() = location(intensityUniform)
    val samplesLocation get() = location(samplesUniform)
}
