/*
 * BowTieVertical transition: the shared source followed by BowTieVertical.glsl as one fragment
 * shader, resolving just the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class BowTieVerticalTransShader : TransitionShader() {
    val shaderFile = "BowTieVertical.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
