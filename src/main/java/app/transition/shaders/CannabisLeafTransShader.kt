/*
 * Cannabis-leaf transition: the shared source then cannabisleaf.glsl as one fragment shader, using
 * only the base class's uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class CannabisLeafTransShader : TransitionShader() {
    val shaderFile = "cannabisleaf.glsl"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
