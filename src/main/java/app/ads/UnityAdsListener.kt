/*
 * When the Unity "Interstitial_Android" placement finishes, in any finish state, starts the
 * InterstitialAdController cooldown, creating the shared controller first if needed. The other
 * callbacks do nothing.
 */
package app.ads

import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class UnityAdsListener(val configHolder: AdConfigHolder) : IUnityAdsListener {

    override fun onUnityAdsReady(s: String) {
    }

    override fun onUnityAdsStart(s: String) {
    }

    override fun onUnityAdsFinish(s: String, finishState: UnityAds.FinishState) {
        try {
            // A null config throws here and is caught, so no cooldown starts.
            configHolder.config!!
            if (s == "Interstitial_Android") {
                if (InterstitialAdController.instance == null) InterstitialAdController.instance = InterstitialAdController()
                InterstitialAdController.instance!!.startCooldownTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError, s: String) {
    }

}
