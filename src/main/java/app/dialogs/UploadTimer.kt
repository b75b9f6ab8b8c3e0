/*
 * Countdown that, when it finishes, closes the upload dialog's loader, shows a success toast and
 * dismisses the dialog. Only millisInFuture and the interval drive it, and ticks do nothing.
 */
package app.dialogs

import android.os.CountDownTimer
import android.widget.Toast

internal class UploadTimer(
    private val dialog: UploadDialog,
    totalMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    public override fun onFinish() {
        dialog.loaderDialog!!.dismissSafely()
        Toast.makeText(dialog.context, "Upload success!", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

    public override fun onTick(millisUntilFinished: Long) {}
}
