/*
 * Handles taps on the result screen by the index given at construction. Index 0 pauses through
 * pausePlayback or resumes inline, 1 returns to MainActivity, and 2 opens the upload dialog.
 */
package com.alvora.video.status.maker.binding.activity

import android.content.Intent
import android.view.View
import com.alvora.video.status.maker.activity.MainActivity
import app.dialogs.UploadDialog

class ResultClickListener(private val index: Int, private val holder: Any) : View.OnClickListener {

    override fun onClick(view: View?) {

        // holder must be a ResultActivityBinding; otherwise the cast throws ClassCastException.
        val binding = holder as ResultActivityBinding

        when (index) {
            0 -> if (binding.playing) {
                binding.pausePlayback()
            } else {
                try {
                    binding.playing = true
                    binding.player!!.playWhenReady = true
                    binding.binding!!.play.visibility = View.GONE
                } catch (ei: Exception) {
                    ei.printStackTrace()
                }
            }

            1 -> {
                val intent = Intent(binding, MainActivity::class.java)

                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
                // forward and the activities above it are finished, instead of a new instance
                // being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                binding.startActivity(intent)
            }

            2 -> {

                // The UploadDialog is made once and kept on the activity, so later taps reuse it.
                // show() runs only when the dialog is not already visible, and any failure is
                // printed.
                if (binding.uploadDialog == null) {
                    binding.uploadDialog = UploadDialog(binding)
                }

                val uploadDialog = binding.uploadDialog!!

                try {
                    if (!uploadDialog.isShowing) {
                        uploadDialog.show()
                    }
                } catch (wasd: Exception) {
                    wasd.printStackTrace()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
