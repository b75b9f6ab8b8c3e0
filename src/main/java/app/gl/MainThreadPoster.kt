/*
 * Posts runnables onto a Handler bound to the main Looper and reports whether the post was queued.
 */
package app.gl

import android.os.Handler
import android.os.Looper

object MainThreadPoster {

    @JvmField
    val mainHandler: Handler? = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postToMainThread(runnable: Runnable?): Boolean {
        // A null runnable throws at the !! before anything is posted, while a null handler makes
        // the call return false.
        return mainHandler?.post(runnable!!) ?: false
    }

}
