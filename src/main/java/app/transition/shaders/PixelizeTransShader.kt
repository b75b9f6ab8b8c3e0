/*
 * Loads the inherited fragmentShaderFile and Pixelize.glsl as fragment shader sources;
 * initUniforms registers pixelSize and pixelCount after the base uniforms and resolves them, and
 * two getters return their locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class PixelizeTransShader : TransitionShader() {
    val shaderFile = "Pixelize.glsl"

    val pixelSizeUniform = "pixelSize"
    val pixelCountUniform = "pixelCount"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(pixelSizeUniform, true)
        addLocation(pixelCountUniform, true)

        resolveLocations(programId)
    }

    val pixelSizeLocation get() = location(pixelSizeUniform)
    val pixelCountLocation get() = location(pixelCountUniform)
}
