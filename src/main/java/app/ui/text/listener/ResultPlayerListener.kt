/*
 * Same state handling for the result screen's player: loader on while buffering during playback,
 * off when ready, and on end a rewind to the start, a pause and the play button shown again.
 */
package app.ui.text.listener

import android.view.View
import com.google.android.exoplayer2.Player
import com.alvora.video.status.maker.binding.activity.ResultActivityBinding

class ResultPlayerListener(val binding: ResultActivityBinding) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            if (binding.playing) {
                binding.binding!!.loader.visibility = View.VISIBLE
            }
        } else if (playbackState == Player.STATE_READY) {
            binding.binding!!.loader.visibility = View.GONE
        } else if (playbackState == Player.STATE_ENDED) {
            binding.playing = false
            binding.player!!.seekTo(0)
            binding.player!!.setPlayWhenReady(false)
            binding.binding!!.play.visibility = View.VISIBLE
        }
    }
}
