/*
 * Swirl transition: the shared source followed by Swirl.glsl as one fragment shader, resolving
 * only the base class's uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class SwirlTransShader : TransitionShader() {
    val shaderFile = "Swirl.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
