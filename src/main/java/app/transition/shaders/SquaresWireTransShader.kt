/*
 * SquaresWire transition: one fragment shader from the shared source and squareswire.glsl. Three
 * uniforms, squares, direction and smoothness, are added after the base set and before
 * resolveLocations runs.
 */
package app.transition.shaders

import android.opengl.GLES20

class SquaresWireTransShader : TransitionShader() {
    val shaderFile = "squareswire.glsl"

    val squaresUniform = "squares"
    val directionUniform = "direction"
    val smoothnessUniform = "smoothness"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(squaresUniform, true)
        addLocation(directionUniform, true)
        addLocation(smoothnessUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val squaresLocation get() = location(squaresUniform)
    /**
     * These are getters, so nothing is cached here: each read calls location() for its name.
     */
    val directionLocation get() = location(directionUniform)
    val smoothnessLocation get() = location(smoothnessUniform)
}
