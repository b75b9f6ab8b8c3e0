/*
 * Loads the inherited fragmentShaderFile and RandomSquares.glsl at construction; initUniforms adds
 * squares and threshold to the base uniforms and resolves them, and the two getters look those
 * locations up by name.
 */
package app.transition.shaders

import android.opengl.GLES20

class RandomSquaresTransShader : TransitionShader() {
    val shaderFile = "RandomSquares.glsl"

    val squaresUniform = "squares"
    val thresholdUniform = "threshold"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(squaresUniform, true)
        addLocation(thresholdUniform, true)

        resolveLocations(programId)
    }

    val squaresLocation get() = location(squaresUniform)
    val thresholdLocation get() = location(thresholdUniform)
}
