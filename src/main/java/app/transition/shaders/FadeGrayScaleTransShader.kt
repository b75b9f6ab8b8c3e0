/*
 * Grayscale-fade transition: the shared source plus fadegrayscale.glsl as one fragment shader,
 * with one extra uniform, intensity.
 */
package app.transition.shaders

import android.opengl.GLES20

class FadeGrayScaleTransShader : TransitionShader() {
    val shaderFile = "fadegrayscale.glsl"

    val intensityUniform = "intensity"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(intensityUniform, true)

        // Called last, once intensity has been added alongside the base names.
        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val intensityHandle get() = location(intensityUniform)
}
