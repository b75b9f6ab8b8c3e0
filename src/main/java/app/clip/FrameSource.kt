package app.clip

/**
 * Frame producer with fixed timing and encoding values. release() ends its use.
 */
interface FrameSource {

    fun getWidth(): Int
    fun getHeight(): Int
    fun getStartTime(): Int
    fun getEndTime(): Int

    fun getFrameRate(): Int
    fun getBitrate(): Int
    fun getOutputTextureId(): Int
    fun getSpeed(): Float

    fun release()
    fun setOrientation(orientation: Int)
}
