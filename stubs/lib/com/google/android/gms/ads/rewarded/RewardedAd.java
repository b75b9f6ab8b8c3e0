/* Stand-in for Google Mobile Ads (not served): a rewarded ad. A load ends in no fill, unless a test has handed in the ad the next load gives. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private static RewardedAd nextAd;

    /** For tests only: the next load gives this ad. */
    public static void setNextAdForTest(RewardedAd ad) {
        nextAd = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = nextAd;
        nextAd = null;
        if (ad == null) {
            AdLoadCallback.noFill(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
        }
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
