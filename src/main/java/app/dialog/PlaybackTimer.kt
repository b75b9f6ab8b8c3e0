/*
 * One-shot countdown that ignores its ticks and, on expiry, calls restartPlayback on the owning
 * music dialog so the trimmed clip plays again.
 */
package app.dialog

import android.os.CountDownTimer
import app.ui.base.dialog.BaseMusicDialog

class PlaybackTimer(val owner: BaseMusicDialog, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        owner.restartPlayback()
    }
}
