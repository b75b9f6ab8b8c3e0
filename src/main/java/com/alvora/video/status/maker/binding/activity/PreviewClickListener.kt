/*
 * Handles taps on the preview screen, choosing the action by the index given at construction: 0
 * toggles playback and the play icon, and 1 opens the report dialog.
 */
package com.alvora.video.status.maker.binding.activity

import android.view.View

class PreviewClickListener(private val index: Int, private val holder: Any) : View.OnClickListener {

    override fun onClick(view: View?) {

        // holder must be a PreviewActivityBinding; any other object throws ClassCastException on
        // the first tap.
        val binding = holder as PreviewActivityBinding

        when (index) {
            // playing, playWhenReady and the play icon change together, so a paused player always
            // shows the icon.
            0 -> if (binding.playing) {
                binding.playing = false
                binding.player!!.playWhenReady = false
                binding.binding!!.play.visibility = View.VISIBLE
            } else {
                binding.playing = true
                binding.player!!.playWhenReady = true
                binding.binding!!.play.visibility = View.GONE
            }
            1 -> {

                if (binding.reportDialog == null) {
                    binding.reportDialog = app.dialogs.ReportDialog(binding)
                }

                val reportDialog = binding.reportDialog!!

                val key = binding.template!!.type

                try {
                    if (!reportDialog.isShowing) {
                        reportDialog.show()
                        // templateType is set just after show(), and only when the dialog was not
                        // already visible. An exception from show() is printed, and the tap has no
                        // further effect.
                        reportDialog.templateType = key
                    }
                } catch (why: Exception) {
                    why.printStackTrace()
                }

            }
            else -> throw NullPointerException()
        }
    }
}
