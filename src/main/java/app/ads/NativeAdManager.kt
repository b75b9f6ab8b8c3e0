package app.ads

import android.content.Context
import android.os.RemoteException
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.blur.BlurEffect
import app.blur.BlurOptions
import f.e.b.b.c.l
import f.e.b.b.h.a.aq
import f.e.b.b.h.a.au
import f.e.b.b.h.a.dr
import f.e.b.b.h.a.nx
import f.e.b.b.h.a.ot
import f.e.b.b.h.a.p50
import f.e.b.b.h.a.pt
import f.e.b.b.h.a.rp
import f.e.b.b.h.a.uq
import f.e.b.b.h.a.ur
import f.e.b.b.h.a.v80
import f.e.b.b.h.a.w80
import f.e.b.b.h.a.wt
import f.e.b.b.h.a.zt

class NativeAdManager : AdBase() {

    companion object {
        var instance: NativeAdManager? = null
    }

    fun showBannerAd(context: Context?, adBar: FrameLayout) {
        config!!
        try {
            // With no video items nothing is shown, and any exception while building the banner is
            // only logged.
            if (config!!.videoItems.size > 0) {

                // show banner
                adBar.removeAllViews()
                val ivBanner = ImageView(context)
                adBar.addView(ivBanner)

                // Integer math left to right: maxWidth 720 gives 630 wide and 630 * 500 / 720 =
                // 437 high.
                val p = FrameLayout.LayoutParams(config!!.maxWidth * 630 / 720, config!!.maxWidth * 630 / 720 * 500 / 720, Gravity.CENTER)
                ivBanner.layoutParams = p

                rotateBanner(context, ivBanner)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun loadNativeAd(context: Context?) {
        config!!
        // A mode of "0" turns native ads off; any other value is used as the ad unit id.
        if (config!!.mode == "0") return

        val adUnitId = config!!.mode
        l.i(context, "context cannot be null")
        val adLoaderBuilder = uq(dr.f.b, context, adUnitId, p50()).d(context, false) as ur

        val onNativeAdLoaded = object : f.e.b.b.a.c0.a.c {
            override fun a(ad: f.e.b.b.a.c0.a) {
                // The loaded ad is kept for the next showNativeAd call, and debug is set once an
                // ad arrives.
                nativeAd = ad
                config!!.debug = true
            }
        }
        try {
            adLoaderBuilder.N4(w80(onNativeAdLoaded))
        } catch (e2: RemoteException) {
            l.S3("Failed to add google native ad listener", e2)
        }
        try {
            adLoaderBuilder.u1(nx(4, false, -1, false, 1, null, true, 0))
        } catch (e2: RemoteException) {
            l.S3("Failed to specify native ad options", e2)
        }

        val adListener = object : f.e.b.b.a.c() {
            override fun c(adError: f.e.b.b.a.l) {
            }

            override fun e() {
            }
        }
        try {
            adLoaderBuilder.t1(rp(adListener))
        } catch (e2: RemoteException) {
            l.S3("Failed to set AdListener.", e2)
        }

        // If building fails, a loader around zt(au()) is used so the load call below still has a
        // loader.
        val adLoader: f.e.b.b.a.e = try {
            f.e.b.b.a.e(context, adLoaderBuilder.b(), aq.a)
        } catch (e3: RemoteException) {
            l.H3("Failed to build AdLoader.", e3)
            f.e.b.b.a.e(context, zt(au()), aq.a)
        }

        val requestBuilder = ot()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = pt(requestBuilder)
        try {
            adLoader.c.g0(adLoader.a.a(adLoader.b, adRequest))
        } catch (e3: RemoteException) {
            l.H3("Failed to load ad.", e3)
        }
    }

    fun rotateBanner(context: Context?, banner: ImageView) {
        config!!
        // timeoutSeconds is the rotating banner index. With 3 items it goes 0, 1, 2, then wraps to
        // 0. With an empty list it resets to 0 and nothing loads.
        config!!.timeoutSeconds += 1

        if (config!!.timeoutSeconds >= config!!.videoItems.size) config!!.timeoutSeconds = 0

        if (config!!.videoItems.size > 0) {
            // The index is captured so a click opens the link of the banner shown, even after the
            // index moves on.
            val g = config!!.timeoutSeconds
            val ad = config!!.videoItems[g].imageUrl!!

            loadImage(context, ad, banner)

            banner.setOnClickListener {
                openStoreOrLink(context!!, config!!.videoItems[g].link!!)
            }
        }
    }

    fun showNativeAd(context: Context?, adBar: FrameLayout): Boolean {
        config!!
        try {

            // With no cached ad, or when binding throws, a new ad is requested and false is
            // returned.
            if (nativeAd != null) {

                adBar.removeAllViews()

                val lBinding = inflateNativeDialog(context)!!
                adBar.addView(lBinding.root)

                // All asset views are assigned and filled before setNativeAd is called at the end.
                lBinding.nativeAdView.mediaView = lBinding.mediaView
                lBinding.nativeAdView.iconView = lBinding.icon
                lBinding.nativeAdView.headlineView = lBinding.title
                lBinding.nativeAdView.starRatingView = lBinding.ratingBar
                lBinding.nativeAdView.callToActionView = lBinding.action
                lBinding.nativeAdView.bodyView = lBinding.body
                lBinding.nativeAdView.priceView = lBinding.price
                lBinding.nativeAdView.advertiserView = lBinding.advertiser
                lBinding.nativeAdView.storeView = lBinding.store
                lBinding.title.text = nativeAd!!.b()
                // the body text is read from the ad's delegate; a remote failure leaves it empty
                val body: String? = try {
                    (nativeAd!! as v80).a.e()
                } catch (e1: RemoteException) {
                    l.H3("", e1)
                    null
                }
                lBinding.body.text = body
                lBinding.action.text = nativeAd!!.a()
                // The icon view is hidden when the ad has no icon.
                if ((nativeAd!! as v80).c == null) {
                    lBinding.icon.visibility = View.GONE
                } else {
                    lBinding.icon.visibility = View.VISIBLE
                    try {
                        lBinding.icon.setImageDrawable((nativeAd!! as v80).c.b_3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                lBinding.nativeAdView.setNativeAd(nativeAd)

                // A failure to blur the ad image into the background is only logged, and the ad is
                // still shown.
                try {
                    val drawable = (nativeAd!!.c() as wt).a()
                    val bitmap = drawableToBitmap(drawable)

                    val view = View(context!!)
                    view.tag = BlurEffect.blurTag
                    val blurOptions = BlurOptions()
                    BlurEffect.BitmapBlurTask(context, bitmap!!, blurOptions, false).start(lBinding.back)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        loadNativeAd(context)
        return false
    }

}
