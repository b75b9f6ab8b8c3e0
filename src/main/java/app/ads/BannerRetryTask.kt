package app.ads

import f.e.b.b.a.k_2

/**
 * Retries by loading the ad again through the holder's controller, with the holder's context.
 */
internal class BannerRetryTask(val holder: app.ads.InterstitialAdController.BannerRetryHolder) : k_2() {
    override fun a() {
        holder.outer.loadAd(holder.context)
    }
}
