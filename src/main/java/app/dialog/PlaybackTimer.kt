package app.dialog

import android.os.CountDownTimer

/**
 * One-shot delay whose finish re-enters restartPlayback, keeping the preview looping.
 */
class PlaybackTimer(val owner: MusicDialog, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        owner.restartPlayback()
    }
}
