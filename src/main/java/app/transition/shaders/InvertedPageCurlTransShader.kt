/*
 * Loads the inherited fragmentShaderFile with InvertedPageCurl.glsl as fragment shader sources;
 * initUniforms adds no uniforms of its own and resolves just the base set.
 */
package app.transition.shaders

import android.opengl.GLES20

class InvertedPageCurlTransShader : TransitionShader() {
    val shaderFile = "InvertedPageCurl.glsl"

    /**
     * Runs during construction, before initUniforms receives any program id.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        resolveLocations(programId)
    }
}
