/*
 * Tracks the show state of an OpenAds app-open ad, marking it as showing and, on dismissal,
 * clearing it and loading the next one.
 */
package app.ads

import com.alvora.video.status.maker.ads.OpenAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class OpenAdListener(val openAds: OpenAds) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        openAds.appOpenAd = null
        openAds.isShowingAd = false

        openAds.loadAd()
    }

    /**
     * A failed show leaves appOpenAd and isShowingAd unchanged.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    override fun onAdShowedFullScreenContent() {
        openAds.isShowingAd = true
    }

}
