package app.clip

/**
 * Frame producer with fixed timing and encoding values. release() ends its use.
 */
interface FrameSource {

    fun getWidth(): Int
    fun getHeight(): Int
    val startTime: Int
    val endTime: Int

    val frameRate: Int
    val bitrate: Int
    val outputTextureId: Int
    val speed: Float

    fun release()
    fun setOrientation(orientation: Int)
}
