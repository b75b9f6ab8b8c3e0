/*
 * Offers rewarded ads from two sources, a Google RewardedAd and the Unity placement
 * "Rewarded_Android", and reports each earned reward to the RewardedListener. Construction
 * registers a Unity listener and starts the first Google load. After any reward, the held Google
 * ad is cleared and a new one is loaded. isRewardedReady reports whether either source can show,
 * and showRewardedAd picks at random which source to try first.
 */
package app.ads

import android.app.Activity
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Random

class RewardedAdManager(
    var activity: Activity,
    var rewardedListener: RewardedListener
) : AdBase() {

    interface RewardedListener {
        fun onRewarded()
    }

    init {
        try {
            UnityAds.addListener(object: IUnityAdsListener {
                override fun onUnityAdsReady(s: String) {
                }

                override fun onUnityAdsStart(s: String) {
                }

                override fun onUnityAdsFinish(s: String, finishState: UnityAds.FinishState) {
                    // Only a completed view of the rewarded placement grants the reward; skipped
                    // views and other placements are ignored.
                    if (s == "Rewarded_Android" && finishState == UnityAds.FinishState.COMPLETED) {
                        rewardedListener.onRewarded()
                        rewardedAd = null
                        loadRewardedAd()
                    }
                }

                override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError, s: String) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadRewardedAd()
    }

    /**
     * Called by the Google SDK when the user earns the reward; the used ad is dropped and a
     * replacement is preloaded.
     */
    var rewardCallback : OnUserEarnedRewardListener = object : OnUserEarnedRewardListener {
        //Reward Callback
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            rewardedListener.onRewarded()
            rewardedAd = null
            loadRewardedAd()
        }
    }

    fun loadRewardedAd() {
        try {
            val builder: AdRequest.Builder = AdRequest.Builder()
            val adRequest: AdRequest = builder.build()

            RewardedAd.load(activity, config!!.rewardedAdId, adRequest, object : RewardedAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With no Google ad held, isRewardedReady falls back to asking Unity.
                    rewardedAd = null
                }

                override fun onAdLoaded(loadedAd: RewardedAd) {
                    rewardedAd = loadedAd
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isRewardedReady(): Boolean {
        if (rewardedAd == null) {
            if (!UnityAds.isReady("Rewarded_Android")) return false
        }
        return true
    }

    fun showRewardedAd() {
        // nextInt(3) yields 0, 1 or 2, and only 2 passes, so Unity is tried first about one time
        // in three and Google the other two.
        if (Random().nextInt(3) > 1) {
            if (UnityAds.isReady("Rewarded_Android")) {
                UnityAds.show(activity, "Rewarded_Android")
            } else if (rewardedAd != null) {
                rewardedAd!!.show(activity, rewardCallback)
            }
        } else {
            if (rewardedAd != null) {
                rewardedAd!!.show(activity, rewardCallback)
            } else {
                // When neither source is ready, nothing is shown and no reward callback fires.
                if (UnityAds.isReady("Rewarded_Android")) {
                    UnityAds.show(activity, "Rewarded_Android")
                }
            }
        }
    }

}
