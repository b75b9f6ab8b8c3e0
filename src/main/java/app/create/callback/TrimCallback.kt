/*
 * FFmpeg completion callback that, after a successful run, loads binding.musicPath into a looping
 * MediaPlayer and moves it to the current playback position.
 */
package app.create.callback

import android.media.MediaPlayer
import app.util.Logger
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding
import com.arthenica.ffmpegkit.ExecuteCallback
import com.arthenica.ffmpegkit.Session

class TrimCallback(
    private val binding: CreateActivityBinding
) : ExecuteCallback {

    override fun apply(session: Session) {
        val returnCode = session.returnCode

        // Sessions without a success code are ignored, which leaves any existing player untouched.
        if (returnCode.isValueSuccess) {
            Logger.log("trimMusic", "FINISH")
            val musicPath = binding.musicPath

            try {
                if (binding.mediaPlayer == null) {
                    binding.mediaPlayer = MediaPlayer()
                }

                binding.mediaPlayer!!.apply {
                    // MediaPlayer requires reset, then setDataSource, then prepare; reset clears
                    // any source the reused player already holds.
                    reset()
                    setDataSource(musicPath)
                    isLooping = true
                    prepare()

                    if (binding.isPlaying) {
                        start()
                    }

                    // The seek runs whether or not playback started, so the audio lines up with
                    // playbackPosition.
                    seekTo(binding.playbackPosition.toInt())
                }
            } catch (e: Exception) {
                // Any failure, such as an unreadable file, is only printed.
                e.printStackTrace()
            }
        }
    }
}
