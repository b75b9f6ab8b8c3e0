package com.alvora.video.status.maker.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.OpenAdListener
import app.util.AdConfig
import com.alvora.video.status.maker.binding.app.AlvoraApp
import f.e.b.b.a.l
import f.e.b.b.a.u.a
import f.e.b.b.h.a.aq
import f.e.b.b.h.a.bq
import f.e.b.b.h.a.dr
import f.e.b.b.h.a.hq
import f.e.b.b.h.a.kk
import f.e.b.b.h.a.ot
import f.e.b.b.h.a.p50
import f.e.b.b.h.a.pt
import f.e.b.b.h.a.qq
import f.e.b.b.h.a.yr
import java.util.Date

/**
 * Registers itself on construction, both for activity callbacks (to track the current activity)
 * and for process lifecycle events (to react when the app comes to the foreground).
 */
class OpenAds(val alvoraApp: AlvoraApp) : LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    var loadCallback: a.a_2? = null

    var appOpenAd: a? = null
    var currentActivity: Activity? = null

    var isShowingAd = false
    var adLoadTime: Long = 0

    init {
        alvoraApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // A fresh ad is already held, so no new request is made.
        if (isAdAvailable()) return
        loadCallback = object : a.a_2() {

            override fun b(ad: a) {
                appOpenAd = ad
                // The load time is recorded for the expiry check in isAdAvailable().
                adLoadTime = Date().time
            }

            override fun a(loadAdError: l) {
            }

        }

        val requestBuilder = ot()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = pt(requestBuilder)

        // The shared AdConfig is created on first use.
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        val adUnitId = AdConfig.instance!!.mapped
        val callback = loadCallback

        f.e.b.b.c.l.i(alvoraApp, "Context cannot be null.")
        f.e.b.b.c.l.i(adUnitId, "adUnitId cannot be null.")
        val adapterCreator = p50()
        val requestMapper = aq.a
        try {
            val adSpec = bq.i()
            val adManager = qq(dr.f.b, alvoraApp, adSpec, adUnitId, adapterCreator).d(alvoraApp, false) as yr?
            val orientation = hq(1)
            if (adManager != null) {
                adManager.D1(orientation)
                adManager.j2(kk(callback, adUnitId))
                adManager.g0(requestMapper.a(alvoraApp, request))
            }
        } catch (e: RemoteException) {
            f.e.b.b.c.l.Y3("#007 Could not call remote method.", e)
        }
    }

    fun isAdAvailable(): Boolean
    {
        // 14400000 ms is 4 hours (4 × 3600000); an older ad counts as unavailable.
        return appOpenAd != null && Date().time - adLoadTime < 14400000
    }

    /** ActivityLifecycleCallback */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    // currentActivity may be null by the time an ad is shown.
    override fun onActivityDestroyed(activity: Activity) { currentActivity = null }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()
    {
        // Runs when the whole process returns to the foreground. If an ad is already showing or
        // none is fresh, a load is started instead.
        if (isShowingAd || !isAdAvailable())
            loadAd()
        else
        {
            val fullScreenContentCallback = OpenAdListener(this)
            // appOpenAd is non-null here because isAdAvailable() returned true.
            appOpenAd!!.a(fullScreenContentCallback)
            appOpenAd!!.b(currentActivity)
        }
    }

}
