/*
 * Loads the inherited fragmentShaderFile with PolarFunction.glsl, then in initUniforms adds the
 * segments uniform after the base ones and resolves all of them for the program.
 */
package app.transition.shaders

import android.opengl.GLES20

class PolarFunctionTransShader : TransitionShader() {
    val shaderFile = "PolarFunction.glsl"

    val segmentsUniform = "segments"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(segmentsUniform, true)

        resolveLocations(programId)
    }

    val segmentsLocation get() = location(segmentsUniform)
}
