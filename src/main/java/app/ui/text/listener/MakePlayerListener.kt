/*
 * Keeps the make screen's loader and play button in step with the player: the loader shows while
 * buffering only during playback and hides once ready.
 */
package app.ui.text.listener

import android.view.View
import com.google.android.exoplayer2.Player
import com.alvora.video.status.maker.binding.activity.MakeActivityBinding

class MakePlayerListener(val binding: MakeActivityBinding) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            if (binding.playing) {
                binding.binding!!.loader.visibility = View.VISIBLE
            }
        } else if (playbackState == Player.STATE_READY) {
            binding.binding!!.loader.visibility = View.GONE
        } else if (playbackState == Player.STATE_ENDED) {
            // On end, playback rewinds to the start and pauses, and the play button reappears for
            // a restart.
            binding.playing = false
            binding.player!!.seekTo(0)
            binding.player!!.setPlayWhenReady(false)
            binding.binding!!.play.visibility = View.VISIBLE
        }
    }
}
