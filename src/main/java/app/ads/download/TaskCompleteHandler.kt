package app.ads.download

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import f.e.b.b.c.l
import f.e.b.b.k.d
import f.e.b.b.k.h
import f.e.b.b.k.i_2
import f.e.b.b.k.j_2
import f.e.d.a0.a0
import f.e.d.a0.e0
import f.e.d.a0.s
import f.e.d.a0.x
import f.e.d.a0.y
import f.e.d.a0.z
import java.io.UnsupportedEncodingException

/**
 * Runs when the sign-in task completes; on success downloads the "data" file from Firebase Storage
 * and hands its bytes to [ConfigBytesHandler].
 */
class TaskCompleteHandler<TResult>(val config: ConfigLoader) : d<Any> {

    /**
     * Only a successful task starts the download. A failed task ends here with no listener call.
     */
    override fun a(task: h<Any>) {
        if(task.o()){

            val firebaseApp = f.e.d.h.c()

            l.b(true, "You must call FirebaseApp.initialize() first.")
            l.b(true, "Null is not a valid value for the FirebaseApp.")

            firebaseApp.a()
            val base = firebaseApp.c_3.f_3
            var storage : s

            if (base == null) {
                storage = s.a(firebaseApp, null)
            } else {
                try {
                    firebaseApp.a()
                    storage = s.a(firebaseApp, f.e.d.a0.g0.e.c("gs://" + firebaseApp.c_3.f_3))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:" + base!!, e)
                    throw IllegalArgumentException("The storage Uri could not be parsed.")
                }
            }

            // This fails before any reference is built when no bucket name is set.
            if (TextUtils.isEmpty(storage.d)) {
                throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
            }

            val uri = Uri.Builder().scheme("gs").authority(storage.d).path("/").build()
            l.i(uri, "uri must not be null")
            val bucketName = storage.d
            l.b(
                TextUtils.isEmpty(bucketName) ||
                        uri.authority!!.equals(
                            bucketName,
                            ignoreCase = true
                        ), "The supplied bucketname does not match the storage bucket of the current instance."
            )

            val sourceRef = a0(uri, storage)
            val childName = "data"
            l.b(!TextUtils.isEmpty(childName), "childName cannot be null or empty")
            val encodedChildName = f.e.b.c.a.P(childName)
            // The encoded child name is appended to the root path, which gives "/data".
            val newUrl = sourceRef.e.buildUpon().appendEncodedPath(f.e.b.c.a.X(encodedChildName)).build()
            val navigationRef1 =  a0(newUrl, sourceRef.f_3)

            // 1024 * 1024 = 1,048,576.
            val MiBs = 1024 * 1024
            val taskCompletionSource = i_2<ByteArray>()
            val mDownloadTask = e0(navigationRef1)
            val downloadTask = z(navigationRef1, MiBs, taskCompletionSource)

            // p must still be unset, so one download task gets exactly one z.
            l.j(mDownloadTask.p == null)
            mDownloadTask.p = downloadTask

            mDownloadTask.b.a(null, null, y(navigationRef1, taskCompletionSource))
            mDownloadTask.c.a(null, null, x(navigationRef1, taskCompletionSource))

            if (mDownloadTask.z(2, false)) {
                mDownloadTask.A()
            }

            // The bytes reach ConfigBytesHandler only through this completion source's task.
            val bytesTask = taskCompletionSource.a
            bytesTask.g(j_2.a, ConfigBytesHandler<Any>(config))
        }
    }
}
