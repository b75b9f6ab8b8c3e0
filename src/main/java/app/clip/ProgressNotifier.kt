/*
 * Reports progress as presentation time over total duration, e.g. 2,000,000 over 8,000,000 gives
 * 0.25.
 */
package app.clip

import android.media.MediaCodec

class ProgressNotifier(
    private val reporter: Encoder.ProgressListener,
    private val info: MediaCodec.BufferInfo):Runnable {

    override fun run() {
        val encoder: Encoder = reporter.encoder
        encoder.callback!!.onProgress(1.0f * info.presentationTimeUs / encoder.totalDuration)
    }
}
