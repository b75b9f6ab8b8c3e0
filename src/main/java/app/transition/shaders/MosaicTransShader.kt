/*
 * Loads the inherited fragmentShaderFile and Mosaic.glsl as fragment shader sources; initUniforms
 * adds endX and endY after the base uniforms and resolves all of them for the given program.
 */
package app.transition.shaders

import android.opengl.GLES20

class MosaicTransShader : TransitionShader() {
    val shaderFile = "Mosaic.glsl"

    val endXUniform = "endX"
    val endYUniform = "endY"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(endXUniform, true)
        addLocation(endYUniform, true)

        resolveLocations(programId)
    }

    val endXLocation get() = location(endXUniform)
    val endYLocation get() = location(endYUniform)
}
