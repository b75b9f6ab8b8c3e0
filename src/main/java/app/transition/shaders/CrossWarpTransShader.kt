/*
 * Joins the inherited fragmentShaderFile and CrossWarp.glsl into one fragment shader; it adds no
 * uniforms, so initUniforms resolves only inherited names.
 */
package app.transition.shaders

import android.opengl.GLES20

class CrossWarpTransShader : TransitionShader() {
    val shaderFile = "CrossWarp.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
