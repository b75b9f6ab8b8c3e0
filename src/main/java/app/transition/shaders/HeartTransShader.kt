/*
 * Loads the inherited fragmentShaderFile and heart.glsl as fragment shader sources, and resolves
 * only the base uniforms for the program id passed to initUniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class HeartTransShader : TransitionShader() {
    val shaderFile = "heart.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * Uses only the base uniforms; super must precede resolveLocations.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
