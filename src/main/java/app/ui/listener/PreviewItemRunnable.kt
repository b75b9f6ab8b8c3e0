/*
 * When run, sets the download dialog's progress to the held value; it throws if the dialog is
 * null.
 */
package app.ui.listener

import com.alvora.video.status.maker.activity.PreviewActivity

class PreviewItemRunnable(
    private val activity: PreviewActivity, private val position: Int
) : Runnable {
    override fun run() {
        activity.downloadDialog!!.setProgress(position)
    }
}
