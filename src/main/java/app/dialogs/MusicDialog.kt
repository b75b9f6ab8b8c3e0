/*
 * Music trim dialog. Close stops the player and cancels the loop timer. OK releases the player,
 * cancels the timer and reports the chosen start position to the listener.
 */
package app.dialogs

import android.content.Context
import app.ui.base.dialog.BaseMusicDialog

class MusicDialog(
    context: Context,
    private val musicListener: MusicListener
) : BaseMusicDialog(context) {
    interface MusicListener {
        fun onSelected(start: Long)
    }

    override fun setupViews() {
        binding!!.close.setOnClickListener {
            dismiss()
            try {
                player!!.stop()
                cancelLoopTimer()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding!!.ok.setOnClickListener {
            dismiss()
            try {
                player!!.release()
                cancelLoopTimer()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // This call sits outside the try, so the listener gets the start position even if
            // releasing the player throws.
            musicListener.onSelected(startPosition)
        }
    }
}
