/*
 * Fade-to-colour transition: the shared source and fadecolor.glsl as one fragment shader, with
 * color and colorPhase added to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class FadeColorTransShader : TransitionShader() {
    val shaderFile = "fadecolor.glsl"

    val colorUniform = "color"
    val colorPhaseUniform = "colorPhase"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(colorUniform, true)
        addLocation(colorPhaseUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val colorLocation get() = location(colorUniform)
    /**
     * Like colorLocation, this is a getter that calls location() on every read.
     */
    val colorPhaseLocation get() = location(colorPhaseUniform)
}
