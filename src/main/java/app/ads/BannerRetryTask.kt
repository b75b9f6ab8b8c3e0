/*
 * When a full-screen ad is dismissed, reloads an ad through the holder's outer controller and
 * context.
 */
package app.ads

import com.google.android.gms.ads.FullScreenContentCallback

internal class BannerRetryTask(val holder: InterstitialAdController.BannerRetryHolder) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        holder.outer.loadAd(holder.context)
    }
}
