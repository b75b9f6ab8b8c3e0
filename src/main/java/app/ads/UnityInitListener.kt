/*
 * Receives the Unity Ads initialization result and takes no action on either success or failure.
 */
package app.ads

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityInitListener : IUnityAdsInitializationListener {

    override fun onInitializationComplete() {
    }

    override fun onInitializationFailed(
        unityAdsInitializationError: UnityAds.UnityAdsInitializationError,
        s: String) {
    }
}
