/*
 * Receives progress fractions, the saved file (possibly null), and completion.
 */
package app.clip

import java.io.File

interface RecordCallback {

    fun onProgress(progress: Float)
    fun onSaved(file: File?)
    fun onFinished()
}
