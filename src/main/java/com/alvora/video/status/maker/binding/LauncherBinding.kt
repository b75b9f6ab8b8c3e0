/*
 * Abstract base for the launcher activity, with the same shared AdConfig setup and Play Store
 * helper as the other base class, plus an initContent hook for subclasses. Its onCreate differs:
 * only when the controller's pushTemplate is 0 does it show an interstitial that is already loaded
 * and then request the next one; otherwise no ad is shown at start. A back press goes through
 * showInterstitial.
 */
package com.alvora.video.status.maker.binding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdController
import app.util.AdConfig

abstract class LauncherBinding : AppCompatActivity() {
    @JvmField
    var config: AdConfig

    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        config = AdConfig.instance!!
    }

    abstract fun initContent()

    /**
     * Market scheme first, then the web store URL if no app handles it; a second failure is only
     * logged.
     */
    fun openPlayStore(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        if (InterstitialAdController.instance == null) {
            InterstitialAdController.instance = InterstitialAdController()
        }
        val controller = InterstitialAdController.instance!!
        controller.showInterstitial(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (InterstitialAdController.instance == null) {
            InterstitialAdController.instance = InterstitialAdController()
        }
        val controller = InterstitialAdController.instance!!
        // Show the loaded interstitial, then load the next one
        if (controller.config!!.pushTemplate == 0) {
            try {
                val interstitialAd = controller.interstitialAd
                if (interstitialAd != null) {
                    // Only an ad that is already loaded is shown; nothing waits for one to load.
                    interstitialAd.show(this)
                    // The next load is requested only after a show, so when no ad was loaded this
                    // path requests none.
                    controller.loadInterstitial()
                }
            } catch (e: Exception) {
                // A failure to show is logged and onCreate finishes normally.
                e.printStackTrace()
            }
        }
    }
}
