/*
 * Loads one Google Mobile Ads interstitial and shows it when asked. If none is ready, it falls
 * back first to an in-app promo dialog built from config.adInterstitial, then to a Unity Ads
 * placement. config.baseUrl and config.password hold decrypted values only after loadAd has run
 * once with an Activity; later loads from the application context skip that step. showInterstitial
 * checks pushTemplate, the canShowAd cooldown and a random draw, and any ad that is shown starts
 * the 30-second cooldown in startCooldownTimer. A companion instance supplies the controller that
 * rotates the dialog's images.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import app.BuildConfig
import app.dialogs.CloseDialog
import app.util.AesCipher
import com.alvora.video.status.maker.binding.app.AlvoraApp
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.unity3d.ads.UnityAds
import java.io.File
import java.util.Random

class InterstitialAdController : AdBase() {

    fun loadAd(context: Context?) {

        // Decryption runs at most once per process, and only when an Activity is passed in.
        if (context is Activity && !config.keysDecrypted) {

            // Both values are unwrapped through four nested decryption layers
            config.baseUrl =
                AesCipher.decrypt(
                    BuildConfig.l, AesCipher.decrypt(
                        config.secretKey, AesCipher.decrypt(
                            BuildConfig.p,
                            AesCipher.decrypt(
                                BuildConfig.l,
                                config.baseUrl
                            )
                        )
                    )
                )

            config.password =
                AesCipher.decrypt(
                    BuildConfig.l, AesCipher.decrypt(
                        config.secretKey, AesCipher.decrypt(
                            BuildConfig.p,
                            AesCipher.decrypt(
                                BuildConfig.l,
                                config.password
                            )
                        )
                    )
                )
            // The flag is set after both fields are replaced; without it, a second call would
            // decrypt values that were already decrypted.
            config.keysDecrypted = true

        }

        // An interstitialAdId of "0" turns the network interstitial off. adLoaded is still set, so loading
        // counts as finished.
        if (config.interstitialAdId == "0") {
            adLoaded = true
            return
        }

        // InterstitialAd.load returns at once and the callbacks run later. Only a synchronous
        // throw lands in the catch, and in that case adLoaded stays false.
        try {

            InterstitialAd.load(
                context,
                config.interstitialAdId,
                AdRequest.Builder().build(),
                object : BannerRetryHolder(context) {

                    // A failed load leaves interstitialAd as it was (null on the first load), so
                    // the next showInterstitial call starts another load.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adLoaded = true
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@InterstitialAdController.interstitialAd = interstitialAd
                        this@InterstitialAdController.adLoaded = true
                        // The full-screen callback is given this load callback, which carries the
                        // context and, through outer, this controller.
                        interstitialAd.setFullScreenContentCallback(BannerRetryTask(this))
                    }

                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    // The load callback, kept by the ad's dismissal callback so that it can load the next ad.
    open inner class BannerRetryHolder(val context: Context?) : InterstitialAdLoadCallback() {
        val outer get() = this@InterstitialAdController
    }

    // Loads the next interstitial; the application context leaves the keys as they are.
    fun loadInterstitial() {
        loadAd(AlvoraApp.appContext)
    }

    fun showInterstitial(activity: Activity?) {

        // Nothing shows unless no push template is pending and no cooldown is running.
        if (config.pushTemplate != 0) return

        if (!canShowAd) return

        // nextInt(2) returns 0 or 1, so only about half of the calls that pass the checks above go
        // on.
        if (Random().nextInt(2) != 1) return

        try {

            var isInterstitialAvailable = false

            if (config.interstitialAdId != "0") {

                try {

                    // With no ad loaded yet, this call starts a load and then goes on to the
                    // fallbacks, because isInterstitialAvailable stays false.
                    if (interstitialAd == null) {
                        loadAd(activity)
                    } else {
                        interstitialAd!!.show(activity)

                        isInterstitialAvailable = true

                        startCooldownTimer()
                    }

                } catch (e: java.lang.Exception) {
                    // If show throws, a reload is requested, and the fallbacks are still tried
                    // below.
                    loadAd(activity)
                    e.printStackTrace()
                }

            }

            // Falls back to the own promo dialog, then to Unity Ads
            if (isInterstitialAvailable || canShowInterstitial(activity)) {
                return
            }

            try {

                // The Unity placement is shown only when it is ready; if it is not, nothing is
                // shown and no cooldown starts.
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(activity, "Interstitial_Android")
                    startCooldownTimer()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Moves the index forward before using it and wraps to 0: with 3 entries, index 2 becomes 3
     * and then 0. An empty list only resets the index. The entry's link is used as the image
     * source and its title as the target for clicks.
     */
    fun showNextImage(context: Context?, imageView: ImageView) {

        config.interstitialIndex++

        if (config.interstitialIndex >= config.adInterstitial.size) {
            config.interstitialIndex = 0
        }

        try {

            if (config.adInterstitial.size > 0) {

                val index = config.interstitialIndex
                val imagePath = config.adInterstitial[index].link!!

                loadImage(context, imagePath, imageView)

                imageView.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(view: View?) {

                        // index is captured when the listener is set, so a click opens the entry
                        // that was displayed even if the shared index moves on later; the dialog
                        // is then dismissed.
                        openStoreOrLink(context!!, config.adInterstitial[index].title!!)

                        if (adDialog != null && adDialog!!.isShowing) {
                            try {
                                adDialog!!.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                })

            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * nextInt(3) returns 0, 1 or 2, and only 2 gets past this check, so about one call in three
     * continues. The entry at the current index must exist as a local file before the dialog is
     * shown.
     */
    fun canShowInterstitial(context: Context?): Boolean {

        if (Random().nextInt(3) <= 1)
            return false

        if (config.adInterstitial == null || config.adInterstitial.size <= 0) {
            return false
        }

        try {

            val filePath = config.adInterstitial[config.interstitialIndex].link

            if (!File(filePath).exists()) {
                return false
            }

            showAdDialog(context)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A failure while showing the dialog returns false, and no cooldown is started.
            return false
        }

        try {
            startCooldownTimer()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return true

    }

    /**
     * Creates the dialog on the first call and reuses it afterwards; that first call needs a
     * non-null context. The image is filled through the companion instance, which is created here
     * if none exists yet.
     */
    fun showAdDialog(context: Context?) {

        if (adDialog == null)
            adDialog = CloseDialog(context!!)

        try {

            if (!adDialog!!.isShowing) {

                adDialog!!.show()

                if (instance == null)
                    instance = InterstitialAdController()

                instance!!.showNextImage(adDialog!!.context, adDialog!!.binding!!.img)

            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Cancelling the previous timer restarts the full 30-second window instead of leaving two
     * timers running.
     */
    fun startCooldownTimer() {

        try {

            if (countDownTimer != null) {

                countDownTimer!!.cancel()
                countDownTimer = null

            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        canShowAd = false
        // Checks every 1000 ms for 30000 ms in total; only onFinish acts, setting canShowAd back
        // to true.
        countDownTimer = object : CountDownTimer(30000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // not in use
            }

            override fun onFinish() {
                canShowAd = true
            }

        }.start()

    }

    companion object {
        /**
         * A process-wide controller, created on demand by showAdDialog.
         */
        var instance: InterstitialAdController? = null
    }

}
