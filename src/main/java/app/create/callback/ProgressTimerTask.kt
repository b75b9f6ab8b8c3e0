/*
 * Timer task that, on the UI thread, advances the playback position by 10 on each run and wraps it
 * back to segmentStart once it reaches segmentEnd. It then pushes the value to ClipManager and the
 * progress bar.
 */
package app.create.callback

import app.clip.ClipManager
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding
import java.util.TimerTask

class ProgressTimerTask(
    private val binding: CreateActivityBinding
) : TimerTask() {

    override fun run() {
        binding.runOnUiThread {
            binding.playbackPosition += 10

            // With start 0 and end 30, successive values run 10, 20, and then 30 resets to 0.
            if (binding.playbackPosition >= binding.segmentEnd) {
                binding.playbackPosition = binding.segmentStart
            }

            if (ClipManager.instance == null) {
                ClipManager.instance = ClipManager(null)
            }

            ClipManager.instance!!.position = binding.playbackPosition
            binding.binding!!.progressBar.progress = binding.playbackPosition.toInt()
        }
    }
}
