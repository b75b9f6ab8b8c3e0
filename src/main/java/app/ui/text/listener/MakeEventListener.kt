/*
 * Download dialog listener for the make screen that ignores cancellation and keeps no state.
 */
package app.ui.text.listener

import app.dialogs.DownloadDialog
import com.alvora.video.status.maker.binding.activity.MakeActivityBinding

class MakeEventListener(val binding: MakeActivityBinding) : DownloadDialog.DownloadListener {
    override fun onCancel() {
        // Nothing to do on cancel
    }
}
