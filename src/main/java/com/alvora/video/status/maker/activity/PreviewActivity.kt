/*
 * Shows a template preview and leads on to MakeActivity once the template's files are on disk. The
 * create button goes through PreviewClickListener, which either asks for a rewarded video through
 * PremiumDialog or calls proceedToMake. proceedToMake looks for a directory named after the zip
 * URL; if it is missing, it downloads the zip behind DownloadDialog and calls itself again when
 * the download finishes. The autoplay and isReady flags hold back a launch that becomes ready
 * while the activity is paused, until onResume.
 */
package com.alvora.video.status.maker.activity

import android.content.Intent
import android.os.AsyncTask
import android.view.View
import app.ads.RewardedAdManager
import app.ads.download.TemplateDownloadTask
import app.dialogs.DownloadDialog
import app.dialogs.PremiumDialog
import app.ui.listener.PreviewItemRunnable
import com.alvora.video.status.maker.binding.activity.PreviewActivityBinding
import com.alvora.video.status.maker.binding.app.AlvoraApp
import java.io.File

class PreviewActivity : PreviewActivityBinding() {

    override fun checkForUpdate() {


        this.downloadDialog = DownloadDialog(this, object : DownloadDialog.DownloadListener {
            override fun onCancel() {

                try {
                    // Cancels the task only while it is still running; the dialog is dismissed
                    // either way, and any error from the cancel is only logged.
                    if (this@PreviewActivity.downloadTask != null && downloadTask?.status == AsyncTask.Status.RUNNING)
                        @Suppress("DEPRECATION")
                        downloadTask?.cancel(true)

                } catch (e: Exception) {

                    e.printStackTrace()
                }
                downloadDialog!!.dismissSafely()
            }

        })

        this.rewardedAdManager = RewardedAdManager(this, object : RewardedAdManager.RewardedListener {
            override fun onRewarded() {

                // The reward sets the template's lock to 20, not the 19 that PreviewClickListener
                // treats as needing a video, and then making goes ahead at once.
                AlvoraApp.setLock(template!!.type, 20)
                binding!!.premium.visibility = View.GONE
                config!!.templateUnlocked = true
                proceedToMake()
            }

        })

        this.premiumDialog = PremiumDialog(this, object : PremiumDialog.PremiumListener {
            override fun onReasonSelected(reason: Int) {
                // Reason 20 unlocks the template with a rewarded video
                if (reason == 20) {

                    // If no ad is loaded the user only gets a toast, and the lock is left as it
                    // was.
                    if (rewardedAdManager!!.isRewardedReady())
                        rewardedAdManager!!.showRewardedAd()
                    else
                        showToast("Video is not ready!")
                }
            }

        })

        binding!!.premium.setOnClickListener(PreviewClickListener(0, this))

        binding!!.create.setOnClickListener(PreviewClickListener(1, this))
    }

    fun proceedToMake() {

        // The folder is the zip URL's base name under the template directory, so each zip maps to
        // one folder; template and its zipUrl must be non-null.
        val dirName = getZipBaseName(template!!.zipUrl!!)
        val dirFile = File(config!!.getTemplateDir(this) + File.separator + dirName)

        if (dirFile.exists()) {

            isReady = true
            // While paused, autoplay is false, so the launch is only recorded in isReady, and
            // onResume then starts MakeActivity.
            if (autoplay) {

                // Clearing isReady here keeps onResume from starting MakeActivity a second time.
                isReady = false
                val intent = Intent(this, MakeActivity::class.java)
                intent.putExtra("template", template)
                startActivity(intent)
            }

        } else {

            this.downloadDialog!!.showWithAd("Please wait")
            this.downloadTask = TemplateDownloadTask(this, template!!.zipUrl!!, object : TemplateDownloadTask.DownloadListener {

                override fun onUpdate(complete: Boolean, progress: Int) {

                    if (complete) {
                        downloadDialog!!.dismissSafely()
                        // Runs the directory check again, so a finished download leads on to
                        // MakeActivity; a failed one is only told.
                        if (progress < 0) showToast("Please try again!") else proceedToMake()
                    } else {
                        runOnUiThread(PreviewItemRunnable(this@PreviewActivity, progress))
                    }

                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // player!! throws when player is null; that, like any release failure, is caught and
            // only logged.
            player!!.release()
        } catch (bug: Exception) {
            bug.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        autoplay = false
        try {
            // Playback is stopped only when the loader is hidden, and the play button is shown
            // again so the user can restart it.
            if (binding!!.loader.visibility == View.GONE) {
                playing = false
                player!!.playWhenReady = false
                binding!!.play.visibility = View.VISIBLE
            }

        } catch (bug: Exception) {
            bug.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        autoplay = true
        // Starts a launch that proceedToMake deferred while paused, clearing the flag first so it
        // happens only once.
        if (isReady) {

            isReady = false
            val intent = Intent(this, MakeActivity::class.java)
            intent.putExtra("template", template)
            startActivity(intent)
        }
    }
}
