/* Stand-in for Google Mobile Ads (not served): the base of the load callbacks. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load with no fill. */
    public static void noFill(AdLoadCallback<?> callback) {
        LoadAdError.noFill(callback::onAdFailedToLoad);
    }
}
