/*
 * Hands its GLSL file to loadShaderFile as a fragment shader when constructed, and names the
 * input-texture uniform.
 */
package app.transition.shaders

import android.opengl.GLES20

class BaseFragmentShader : BaseShader() {
    val shaderFile = "BaseFragmentShader.glsl"

    val inputTextureUniform = "u_InputTexture"
    var inputTextureLocation = 0

    init {
        loadShaderFile(shaderFile, GLES20.GL_FRAGMENT_SHADER)
    }
}
