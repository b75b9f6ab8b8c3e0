package app.util

import android.util.Log

/**
 * The engine's debug log.
 */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
