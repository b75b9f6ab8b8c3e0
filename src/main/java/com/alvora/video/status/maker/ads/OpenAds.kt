/*
 * Keeps one app-open ad cached and shows it whenever the whole process returns to the foreground.
 * Registering in init ties it to both activity callbacks, which track the activity to show in, and
 * the process lifecycle, which fires onStart. loadAd requests a portrait ad with AdConfig's
 * openAdId and stores it with its load time; isAdAvailable treats it as usable for four hours.
 * onStart either shows the cached ad with an OpenAdListener attached or requests a new one.
 */
package com.alvora.video.status.maker.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.OpenAdListener
import app.util.AdConfig
import com.alvora.video.status.maker.binding.app.AlvoraApp
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class OpenAds(val alvoraApp: AlvoraApp) : LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    var appOpenAd: AppOpenAd? = null
    var currentActivity: Activity? = null

    var isShowingAd = false
    // Wall-clock milliseconds at the last successful load; 0 until then.
    var adLoadTime: Long = 0

    init {
        alvoraApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // Skips a request while a fresh ad is cached, so a valid ad is never replaced.
        if (isAdAvailable()) return
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                adLoadTime = Date().time
            }

            // Failures are ignored: the cached ad stays as it was, and the next onStart finds no
            // usable ad and requests again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }

        }

        // Lazily creates the shared AdConfig if no other code has done so yet.
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        val adUnitId = AdConfig.instance!!.openAdId
        AppOpenAd.load(alvoraApp, adUnitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
    }

    fun isAdAvailable(): Boolean
    {
        // 14,400,000 ms is four hours: an ad loaded at 10:00 is available at 13:59 but not at
        // 14:01.
        return appOpenAd != null && Date().time - adLoadTime < 14400000
    }

    /** ActivityLifecycleCallback */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { currentActivity = null }

    // Fires on the process-wide start event, when the app as a whole comes to the foreground, not
    // on every activity switch.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()
    {
        if (isShowingAd || !isAdAvailable())
            loadAd()
        else
        {
            // The callback is attached before show so it sees the full-screen events of this
            // showing.
            val fullScreenContentCallback = OpenAdListener(this)
            appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
            appOpenAd!!.show(currentActivity)
        }
    }

}
