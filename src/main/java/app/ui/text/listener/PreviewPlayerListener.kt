/*
 * Ties the preview screen's player state to its loader and play button, reading and clearing the
 * binding's playing flag.
 */
package app.ui.text.listener

import android.view.View
import com.google.android.exoplayer2.Player
import com.alvora.video.status.maker.binding.activity.PreviewActivityBinding

class PreviewPlayerListener(val binding: PreviewActivityBinding) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            // Buffering while playing is false leaves the loader as it is.
            if (binding.playing) {
                binding.binding!!.loader.visibility = View.VISIBLE
            }
        } else if (playbackState == Player.STATE_READY) {
            binding.binding!!.loader.visibility = View.GONE
        } else if (playbackState == Player.STATE_ENDED) {
            // Clearing playing before rewinding keeps the buffering from the seek to 0 from
            // showing the loader.
            binding.playing = false
            binding.player!!.seekTo(0)
            binding.player!!.setPlayWhenReady(false)
            binding.binding!!.play.visibility = View.VISIBLE
        }
    }
}
