/*
 * When a choice is made in the dialog, deletes the file behind the selected creation, has the
 * media scanner pick up the change, and removes that entry from the list and refreshes the
 * adapter.
 */
package app.ui.listener

import app.dialogs.PremiumDialog
import com.alvora.video.status.maker.activity.OneActivity
import java.io.File

class OneDeleteListener(private val activity: OneActivity) : PremiumDialog.PremiumListener {

    override fun onReasonSelected(index: Int) {
        try {
            val file = File(activity.files[activity.selectedPosition].thumbnail)
            if (file.exists()) file.delete()
            // The path is read before removeAt shifts the list; any exception skips the remaining
            // steps.
            activity.scanMediaFile(activity.files[activity.selectedPosition].thumbnail)
            activity.files.removeAt(activity.selectedPosition)
            activity.creationsAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
