package app.drawer

import android.opengl.GLES20
import app.transition.shaders.BaseShader
import app.transition.shaders.TransitionShader
import app.transition.shaders.TransitionVertexShader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * A transition's GL program: the shared vertex stage linked with the effect's fragment stage, and
 * the buffers of a quad that fills the viewport. It is made on the GL thread, the first time the
 * transition draws.
 */
open class Drawer(val shader: TransitionShader) {
    val attributes = TransitionVertexShader()
    val program: Int = BaseShader.linkProgram(attributes, shader)
    val vertexBuffer: FloatBuffer? = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
    val textureCoordBuffer: FloatBuffer? = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

    init {
        attributes.positionLocation = GLES20.glGetAttribLocation(program, attributes.positionAttribute)
        attributes.textureCoordLocation = GLES20.glGetAttribLocation(program, attributes.textureCoordAttribute)
        shader.initUniforms(program)
    }

    companion object {
        fun floats(vararg values: Float): FloatBuffer {
            val buffer = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            buffer.put(values).position(0)
            return buffer
        }
    }
}
