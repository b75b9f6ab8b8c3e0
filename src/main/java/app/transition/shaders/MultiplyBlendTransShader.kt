/*
 * Loads the inherited fragmentShaderFile with MultiplyBlend.glsl and resolves only the base
 * uniforms, declaring none of its own.
 */
package app.transition.shaders

import android.opengl.GLES20

class MultiplyBlendTransShader : TransitionShader() {
    val shaderFile = "MultiplyBlend.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
