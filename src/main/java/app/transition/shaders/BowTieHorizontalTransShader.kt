/*
 * BowTieHorizontal transition: the shared source and BowTieHorizontal.glsl form one fragment
 * shader, and only the base class's uniforms are resolved.
 */
package app.transition.shaders

import android.opengl.GLES20

class BowTieHorizontalTransShader : TransitionShader() {
    val shaderFile = "BowTieHorizontal.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
