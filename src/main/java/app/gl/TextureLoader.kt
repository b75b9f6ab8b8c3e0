/*
 * Uploads a Bitmap into an OpenGL ES 2D texture. With a linkTextureId of -1 it creates and
 * configures a new texture; with any other id it rebinds that texture and overwrites its pixels in
 * place. It also holds a 4x4 identity matrix that the init block fills once. The GLES calls act on
 * whatever GL context is current on the calling thread.
 */
package app.gl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix

object TextureLoader {

    @JvmField
    val identityMatrix = FloatArray(16)

    init {
        Matrix.setIdentityM(identityMatrix, 0)
    }

    @JvmStatic
    fun loadTexture(
        bitmap : Bitmap?,
        linkTextureId: Int,
        recycleBitmap: Boolean
    ): Int {
        // This is a one-slot array because glGenTextures writes ids into an array, and both
        // branches leave the id to return in slot 0.
        val textureHandle = IntArray(1)

        // 如果没有提供有效的纹理Id则进行新建纹理，否则复用该纹理id，只用更新里面的像素
        if (linkTextureId == -1) {
            // 创建纹理
            GLES20.glGenTextures(1, textureHandle, 0)
            // The parameter calls that follow apply to whichever texture is bound, so this bind
            // must come first.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])

            // 设置缩小缩放时的过滤
            GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR.toFloat()
            )
            GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR.toFloat()
            )

            // 设置put纹理到纹理中的方式
            GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE.toFloat()
            )
            GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE.toFloat()
            )

            // 根据以上指定的参数，生成一个2D纹理
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        } else {
            // 绑定上一次纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, linkTextureId)

            // 刷新上一次的纹理
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap)

            // 回传上一次的纹理id
            textureHandle[0] = linkTextureId
        }

        // 回收bitmap资源
        if (recycleBitmap) {
            // A null bitmap throws here when recycling is requested, and the recycle runs only
            // after the upload call has taken the pixels.
            bitmap!!.recycle()
        }

        // For example, -1 returns the newly generated id, while 5 returns 5 unchanged.
        return textureHandle[0]
    }

}
