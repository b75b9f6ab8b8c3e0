/*
 * Shows a finished result with share buttons. The boolean "type" extra picks the video layout,
 * which shows the home and upload buttons, a black toolbar and a chance of a rating prompt. Each
 * share button gets a ResultClickListener with its own index.
 */
package com.alvora.video.status.maker.activity

import android.content.SharedPreferences
import android.view.View
import app.dialogs.PremiumDialog
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.activity.ResultActivityBinding
import com.alvora.video.status.maker.binding.app.AlvoraApp
import java.util.Random

class ResultActivity : ResultActivityBinding() {

    override fun checkForUpdate() {

        val bundle = intent.extras
        // The intent must carry extras; a missing "type" means the non-video layout.
        val isVideoResult = bundle!!.getBoolean("type", false)

        if (isVideoResult) {
            binding!!.home.visibility = View.VISIBLE
            binding!!.upload.visibility = View.VISIBLE

            binding!!.toolbar.setToolbarColor(resources.getColor(R.color.black_aachu))
            val preferences: SharedPreferences = AlvoraApp.preferences!!
            // Until the user has rated, ask on about half of the visits
            if (!preferences.getBoolean("RATE", false) && Random().nextInt(2) == 1) {

                randomReviewPopup()
            }
        } else {
            binding!!.home.visibility = View.GONE
            binding!!.upload.visibility = View.GONE

            binding!!.toolbar.setupToolbar()
        }

        binding!!.whatsapp.setOnClickListener(ResultClickListener(0, this))

        binding!!.fb.setOnClickListener(ResultClickListener(1, this))

        binding!!.insta.setOnClickListener(ResultClickListener(2, this))

        binding!!.more.setOnClickListener(ResultClickListener(3, this))
    }

    private fun randomReviewPopup() {

        PremiumDialog(this, object : PremiumDialog.PremiumListener {
            override fun onReasonSelected(reason: Int) {
                if (reason == 21) {

                    openPlayStore(packageName)
                    // RATE is saved only when the user picks reason 21, so closing the prompt any
                    // other way lets it show again on later visits; commit writes it
                    // synchronously.
                    AlvoraApp.preferencesEditor!!.putBoolean("RATE", true).commit()
                }
            }

        }).showForReason(21)
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // player!! throws when player is null, and that is caught and only logged.
            player!!.release()
        } catch (bug: Exception) {
            bug.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }
}
