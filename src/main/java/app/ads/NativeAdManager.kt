/*
 * Fills a FrameLayout with either an in-house rotating banner image or a loaded Google native ad,
 * both read from the shared config object. loadNativeAd fetches an ad into nativeAd. showNativeAd
 * renders that ad into an inflated binding and returns true, or starts a new load and returns
 * false when none is held. showBannerAd sizes an ImageView and hands it to rotateBanner, which
 * advances config.nativeIndex and sets a click action from the entry's title. Every method
 * dereferences config with !!, so it must be set before any call.
 */
package app.ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import jp.wasabeef.blurry.Blurry

class NativeAdManager : AdBase() {

    companion object {
        var instance: NativeAdManager? = null
    }

    fun showBannerAd(context: Context?, adBar: FrameLayout) {
        try {
            if (config!!.adNative.size > 0) {

                // show banner
                adBar.removeAllViews()
                val ivBanner = ImageView(context)
                adBar.addView(ivBanner)

                // Width is 630/720 of config.maxWidth and height is 500/720 of that width, with
                // integer division; for maxWidth 720 this gives 630 by 437.
                val p = FrameLayout.LayoutParams(config!!.maxWidth * 630 / 720, config!!.maxWidth * 630 / 720 * 500 / 720, Gravity.CENTER)
                ivBanner.layoutParams = p

                // rotateBanner advances the index before loading, so each call shows the next
                // entry rather than repeating the current one.
                rotateBanner(context, ivBanner)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun loadNativeAd(context: Context?) {
        // A nativeAdId of "0" turns native ads off; any other value is used as the ad unit id.
        if (config!!.nativeAdId == "0") return

        val adUnitId = config!!.nativeAdId
        AdLoader.Builder(context!!, adUnitId)
            .forNativeAd { ad ->
                // The loaded ad is kept for the next showNativeAd call, and nativeAdLoaded is set once an
                // ad arrives.
                nativeAd = ad
                config!!.nativeAdLoaded = true
            }
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .withAdListener(object : AdListener() {
                // Load failures are ignored, so nativeAd keeps whatever it held before.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdLoaded() {
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun rotateBanner(context: Context?, banner: ImageView) {
        // nativeIndex is the rotating banner index. With 3 items it goes 0, 1, 2, then wraps to
        // 0. With an empty list it resets to 0 and nothing loads.
        config!!.nativeIndex += 1

        if (config!!.nativeIndex >= config!!.adNative.size) config!!.nativeIndex = 0

        if (config!!.adNative.size > 0) {
            val index = config!!.nativeIndex
            // The entry's link is passed to loadImage for the banner, while its title is what the
            // click opens.
            val ad = config!!.adNative[index].link!!

            loadImage(context, ad, banner)

            // index is captured as a local, so the click opens the entry that was shown even after
            // nativeIndex moves on.
            banner.setOnClickListener {
                openStoreOrLink(context!!, config!!.adNative[index].title!!)
            }
        }
    }

    fun showNativeAd(context: Context?, adBar: FrameLayout): Boolean {
        try {

            // nativeAd is not cleared after showing, so later calls can render the same ad again.
            if (nativeAd != null) {

                adBar.removeAllViews()

                val lBinding = inflateNativeDialog(context)!!
                adBar.addView(lBinding.root)

                // Registering each child view with nativeAdView lets the ads SDK attribute clicks
                // and impressions to those assets.
                lBinding.nativeAdView.mediaView = lBinding.media
                lBinding.nativeAdView.iconView = lBinding.icon
                lBinding.nativeAdView.headlineView = lBinding.title
                lBinding.nativeAdView.starRatingView = lBinding.stars
                lBinding.nativeAdView.callToActionView = lBinding.action
                lBinding.nativeAdView.bodyView = lBinding.body
                lBinding.nativeAdView.priceView = lBinding.price
                lBinding.nativeAdView.advertiserView = lBinding.advertiser
                lBinding.nativeAdView.storeView = lBinding.store
                lBinding.title.text = nativeAd!!.headline
                lBinding.body.text = nativeAd!!.body
                lBinding.action.text = nativeAd!!.callToAction
                if (nativeAd!!.icon == null) {
                    lBinding.icon.visibility = View.GONE
                } else {
                    lBinding.icon.visibility = View.VISIBLE
                    try {
                        lBinding.icon.setImageDrawable(nativeAd!!.icon.drawable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The ad is bound only after all asset views are registered and filled.
                lBinding.nativeAdView.setNativeAd(nativeAd)

                // A failure while blurring the main image into the background is caught here, so
                // the ad still counts as shown.
                try {
                    val drawable = nativeAd!!.mediaContent.mainImage
                    val bitmap = toBitmap(drawable)

                    Blurry.with(context!!).from(bitmap!!).into(lBinding.back)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Reached when no ad is held or rendering threw; requests a fresh ad for a later call.
        loadNativeAd(context)
        return false
    }

}
