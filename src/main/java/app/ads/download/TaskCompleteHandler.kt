package app.ads.download

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.AuthResult
import com.google.firebase.storage.FirebaseStorage

/**
 * Runs when the sign-in task completes; on success downloads the "data" file from Firebase Storage
 * and hands its bytes to [ConfigBytesHandler].
 */
class TaskCompleteHandler(val loader: ConfigLoader) : OnCompleteListener<AuthResult> {

    /**
     * Only a successful task starts the download. A failed task ends here with no listener call.
     */
    override fun onComplete(task: Task<AuthResult>) {
        if(task.isSuccessful){
            // 1024 * 1024 = 1,048,576.
            val maxBytes = 1024L * 1024
            // The bytes reach ConfigBytesHandler on the main thread.
            FirebaseStorage.getInstance().reference.child("data").getBytes(maxBytes)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ConfigBytesHandler(loader))
        }
    }
}
