package app.ads

import com.alvora.video.status.maker.ads.OpenAds
import f.e.b.b.a.k_2

class OpenAdListener(val openAds: OpenAds) : k_2() {

    /**
     * On dismissal the used ad is cleared and the next one loaded.
     */
    override fun a() {
        openAds.appOpenAd = null
        openAds.isShowingAd = false

        openAds.loadAd()
    }

    override fun b(adError: f.e.b.b.a.a) {}

    override fun d() {
        openAds.isShowingAd = true
    }

}
