/*
 * Lets a Timer thread run a task on the Handler's thread by posting it.
 */
package app.ui.home

import android.os.Handler
import java.util.TimerTask

class HandlerPostTask(
    private val handler: Handler,
    private val task: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(task)
    }
}
