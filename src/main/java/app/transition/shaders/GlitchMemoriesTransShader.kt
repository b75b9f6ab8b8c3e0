/*
 * GlitchMemories transition: the shared source then GlitchMemories.glsl as one fragment shader,
 * with only the base class's uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class GlitchMemoriesTransShader : TransitionShader() {
    val shaderFile = "GlitchMemories.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
