/*
 * Validates a report form and posts it to the server off the main thread. Submit checks the
 * reason, the message and the email in turn, toasting only the first problem it finds. send then
 * shows a loader, builds a URL-encoded form body and POSTs it in a Tasks call, handing the outcome
 * to the success or failure listener.
 */
package app.dialogs

import android.content.Context
import android.widget.Toast
import app.ui.base.dialog.BaseReportDialog
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Reports the template whose type is in templateType: the reason picked, a message and the
 * sender's email go to the content server's report address.
 */
class ReportDialog(context: Context) : BaseReportDialog(context) {

    override fun setupViews() {
        binding!!.close.setOnClickListener { dismiss() }
        binding!!.submit.setOnClickListener {
            val checked = binding!!.radioGroup.checkedRadioButtonId
            val message = binding!!.message.text.toString().trim()
            val email = binding!!.email.text.toString().trim()
            when {
                // RadioGroup gives -1 when no reason is checked.
                checked == -1 -> Toast.makeText(context, "Please select a reason!", Toast.LENGTH_SHORT).show()
                message.isEmpty() -> Toast.makeText(context, "Please write a message!", Toast.LENGTH_SHORT).show()
                // matches needs the whole trimmed email to fit emailPattern.
                !email.matches(emailPattern.toRegex()) -> Toast.makeText(context, "Please enter a valid email!", Toast.LENGTH_SHORT).show()
                else -> send(findViewById<android.widget.RadioButton>(checked).text.toString(), message, email)
            }
        }
    }

    private fun send(option: String, message: String, email: String) {
        // The loader is created once and reused by later sends.
        if (loaderDialog == null) loaderDialog = LoaderDialog(context)
        loaderDialog!!.showSafely()
        // Only values are encoded, so a message "a b" is sent as message=a+b.
        val form = listOf("reason" to templateType.toString(), "option" to option, "message" to message, "email" to email)
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        Tasks.call<Void>(Executors.newSingleThreadExecutor()) {
            val connection = URL(settings!!.baseUrl + "report").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
            // Any status but 200 throws, which fails the task and runs the failure listener.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IllegalStateException("Report refused: " + connection.responseCode)
            null
        }.addOnSuccessListener(ReportSuccessListener(this)).addOnFailureListener(ReportFailureListener(this))
    }
}
