/*
 * Success callback for a report task: it closes the loader, confirms with a toast and then
 * dismisses the report dialog itself.
 */
package app.dialogs

import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener

class ReportSuccessListener(private val dialog: ReportDialog) :
    OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        dialog.loaderDialog!!.dismissSafely()
        Toast.makeText(dialog.context, "Report sent successfully! We will take action soon!", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
