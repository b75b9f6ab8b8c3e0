/*
 * Links one program from the transition vertex stage and the base fragment stage when constructed,
 * so a Painter must be created where a GL context is current, as Clip.render does. Each draw sets
 * its own program, viewport, attribute pointers and unit 0 binding, then disables both attributes,
 * so draws can follow other programs in any order.
 */
package app.draw

import android.opengl.GLES20
import app.drawer.Drawer
import app.transition.shaders.BaseFragmentShader
import app.transition.shaders.BaseShader
import app.transition.shaders.TransitionVertexShader

/**
 * Draws one texture into a rectangle of the bound framebuffer. flip turns a bitmap's rows (top
 * first) the GL way up; scale and offset move the picture inside the rectangle.
 */
class Painter {
    private val vertex = TransitionVertexShader()
    private val fragment = BaseFragmentShader()
    private val programId = BaseShader.linkProgram(vertex, fragment)
    private val quad = Drawer.floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    private val upright = Drawer.floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
    private val flipped = Drawer.floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)

    /**
     * Locations are looked up once here, and every draw relies on them.
     */
    init {
        vertex.positionLocation = GLES20.glGetAttribLocation(programId, vertex.positionAttribute)
        vertex.textureCoordLocation = GLES20.glGetAttribLocation(programId, vertex.textureCoordAttribute)
        fragment.inputTextureLocation = GLES20.glGetUniformLocation(programId, fragment.inputTextureUniform)
    }

    fun draw(
        textureId: Int, x: Int, y: Int, width: Int, height: Int, flip: Boolean,
        scaleX: Float, scaleY: Float, offsetX: Float, offsetY: Float
    ) {
        GLES20.glUseProgram(programId)
        val drawWidth = (width * scaleX).toInt()
        val drawHeight = (height * scaleY).toInt()
        // Scale 0.5 on a 1080x540 rectangle at 0,690 gives a centred 540x270 viewport at 270,825,
        // and offsets then shift it in pixels.
        GLES20.glViewport(x + (width - drawWidth) / 2 + offsetX.toInt(), y + (height - drawHeight) / 2 + offsetY.toInt(), drawWidth, drawHeight)
        GLES20.glEnableVertexAttribArray(vertex.positionLocation)
        GLES20.glVertexAttribPointer(vertex.positionLocation, 2, GLES20.GL_FLOAT, false, 0, quad)
        // Flipped maps the quad's bottom edge to t=1 and its top to t=0.
        val coords = if (flip) flipped else upright
        GLES20.glEnableVertexAttribArray(vertex.textureCoordLocation)
        GLES20.glVertexAttribPointer(vertex.textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, coords)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(fragment.inputTextureLocation, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(vertex.positionLocation)
        GLES20.glDisableVertexAttribArray(vertex.textureCoordLocation)
    }
}
