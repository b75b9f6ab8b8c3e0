package app.dialogs

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReportSuccessListener<TResult>(private val dialog: ReportDialog) :
    OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        dialog.loaderDialog!!.dismissSafely()
        Toast.makeText(dialog.context, "Report sent successfully! We will take action soon!", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
