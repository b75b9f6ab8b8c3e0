/*
 * Hands its GLSL file, under the transitions/ prefix, to loadShaderFiles as a vertex shader when
 * constructed, and names the position and texture-coordinate attributes, whose locations start at
 * zero.
 */
package app.transition.shaders

import android.opengl.GLES20

class TransitionVertexShader : BaseShader() {
    val vertexShaderFile = "TransitionMainVertexShader.glsl"

    val positionAttribute = "a_Position"
    var positionLocation = 0

    val textureCoordAttribute = "a_TextureCoordinates"
    var textureCoordLocation = 0

    init {
        loadShaderFiles(arrayOf("transitions/$vertexShaderFile"), GLES20.GL_VERTEX_SHADER)
    }
}
