/*
 * Loads the inherited fragmentShaderFile and Morph.glsl as fragment shader sources, registers the
 * single strength uniform after the base uniforms, and resolves them for the program id.
 */
package app.transition.shaders

import android.opengl.GLES20

class MorphTransShader : TransitionShader() {
    val shaderFile = "Morph.glsl"

    val strengthUniform = "strength"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(strengthUniform, true)

        resolveLocations(programId)
    }

    val strengthLocation get() = location(strengthUniform)
}
