/*
 * Failure callback for a report task: it closes the report dialog's loader and asks the user to
 * retry, leaving the report dialog open.
 */
package app.dialogs

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

class ReportFailureListener(private val dialog: ReportDialog) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        dialog.loaderDialog!!.dismissSafely()
        Toast.makeText(dialog.context, "Please try again!", Toast.LENGTH_SHORT).show()
    }
}
