package app.clip

/**
 * What a transition reads of the clip it blends out of: where the clip is laid out, its texture,
 * the next clip's texture and aspect ratio, and the frame buffers it draws into.
 */
interface FrameSource {

    fun getCurrentTextureId(): Int
    fun getViewportHeight(): Int
    fun getViewportY(): Int
    fun getViewportX(): Int

    fun getViewportWidth(): Int
    fun getNextTextureId(): Int
    fun getOutputTextureId(): Int
    fun getNextRatio(): Float

    fun unbindFrameBuffer()
    fun bindFrameBuffer(textureId: Int)
}
