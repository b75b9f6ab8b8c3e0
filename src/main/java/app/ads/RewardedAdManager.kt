package app.ads

import android.app.Activity
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import f.e.b.b.a.f_2
import f.e.b.b.a.l
import f.e.b.b.a.o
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

                // A reward is given only when the "Rewarded_Android" placement completes. Skipped
                // or other placements give nothing.
                override fun onUnityAdsFinish(s: String, finishState: UnityAds.FinishState) {
                    config!!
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

        // The Unity listener is registered before the first load.
        loadRewardedAd()
    }

    var rewardCallback : o = object : o() {
        //Reward Callback
        override fun c(rewardItem: f.e.b.b.a.f0.a) {
            rewardedListener.onRewarded()
            // The used ad is cleared and replaced so no ad is shown twice.
            rewardedAd = null
            loadRewardedAd()
        }
    }

    fun loadRewardedAd() {
        try {
            val builder: f_2.a = f_2.a()
            val adRequest: f_2 = f_2(builder)

            f.e.b.b.a.f0.b.a(activity, config!!.token, adRequest, object : f.e.b.b.a.f0.c() {

                override fun a(loadAdError: l) {
                    // After a failed load, readiness depends on Unity alone.
                    rewardedAd = null
                }

                override fun b(loadedAd: Any) {
                    rewardedAd = loadedAd as f.e.b.b.a.f0.b
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isRewardedReady(): Boolean {
        if (rewardedAd == null) {
            config!!
            if (!UnityAds.isReady("Rewarded_Android")) return false
        }
        return true
    }

    fun showRewardedAd() {
        // nextInt(3) returns 0 to 2, so Unity is tried first on about one call in three. Each
        // branch falls back to the other source, and nothing is shown when neither is ready.
        if (Random().nextInt(3) > 1) {
            config!!
            if (UnityAds.isReady("Rewarded_Android")) {
                UnityAds.show(activity, "Rewarded_Android")
            } else if (rewardedAd != null) {
                rewardedAd!!.c(activity, rewardCallback)
            }
        } else {
            if (rewardedAd != null) {
                rewardedAd!!.c(activity, rewardCallback)
            } else {
                config!!
                if (UnityAds.isReady("Rewarded_Android")) {
                    UnityAds.show(activity, "Rewarded_Android")
                }
            }
        }
    }

}
