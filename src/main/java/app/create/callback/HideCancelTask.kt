/*
 * Runnable that shows the progress dialog labelled "Creating" and then hides the dialog's cancel
 * control.
 */
package app.create.callback

import android.view.View
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding

class HideCancelTask(val binding: CreateActivityBinding) : Runnable {

    override fun run() {
        binding.progressDialog!!.showWithAd("Creating")
        binding.progressDialog!!.binding!!.cancel.visibility = View.GONE
    }
}
