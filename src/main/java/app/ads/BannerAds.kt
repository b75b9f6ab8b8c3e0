/*
 * Fills a FrameLayout with a banner using a chain of fallbacks: an AdMob banner unless bannerAdId
 * is "0", then a Unity banner when AdMob is skipped or fails to load, and finally a rotating image
 * banner from config.adBanner when Unity fails and that list is not empty. All state lives in
 * config, which every method dereferences with !!, so it must be set before any call. bannerIndex
 * and the cached bannerAdSize persist across calls.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerAds : AdBase() {
    companion object{
        var instance : BannerAds? = null
    }
    /**
     * Shows one entry of config.adBanner in banner, sized to config.maxWidth, and moves to the
     * next entry on each call. An empty list leaves banner untouched except that bannerIndex is
     * reset to 0.
     */
    fun showRotatingBanner(context: Context?, banner: ImageView) {


        // bannerIndex is a round-robin cursor that advances each call and wraps at the list size.
        // With 3 items it goes 1, 2, 0.
        config!!.bannerIndex++;
        if (config!!.bannerIndex >= config!!.adBanner.size) {
            config!!.bannerIndex = 0
        }
        if(config!!.adBanner.size > 0){
            val width = config!!.maxWidth
            // The height keeps a fixed 720:120 aspect using integer division, so a maxWidth of
            // 1080 gives a height of 180.
            val height = width*120/720
            banner.layoutParams = FrameLayout.LayoutParams(width, height)
            // The index is copied to a local so the click handler opens the entry whose image was
            // loaded here, even after later calls move bannerIndex.
            val index: Int = config!!.bannerIndex
            val imageUrl = config!!.adBanner[index].link
            loadImage(context, imageUrl!!, banner)
            banner.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val link = config!!.adBanner[index].title
                    openStoreOrLink(context!!, link!!)
                }
            })
        }
    }

    fun showAdMobBanner(activity: Activity?, banner: FrameLayout) {
        // A bannerAdId of "0" skips AdMob and goes straight to Unity. Any other value is used as
        // the AdMob ad unit id.
        if(config!!.bannerAdId == "0"){
            showUnityBanner(activity, banner)
        }
        else{
            // The adaptive size is computed once from the screen width in dp and cached in config,
            // and later calls reuse it. For example, 1080 px at density 3.0 gives 360 dp.
            if (config!!.bannerAdSize == null) {
                val wm = activity!!.windowManager
                val display = wm.getDefaultDisplay()
                var outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val widthPixels = outMetrics.widthPixels
                val deviceDensity = outMetrics.density
                val adWidth = (widthPixels.toFloat() / deviceDensity).toInt()
                config!!.bannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            }

            val adUnitId = config!!.bannerAdId
            // Clears any earlier banner or fallback view so the new AdView is the only child.
            banner.removeAllViews()

            val adView = AdView(activity)
            adView.setAdUnitId(adUnitId)
            // Falls back to the standard BANNER size when the adaptive lookup returned null.
            if (config!!.bannerAdSize != null) adView.setAdSize(config!!.bannerAdSize)
            else adView.setAdSize(AdSize.BANNER)
            banner.addView(adView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed AdMob load replaces the AdView with a Unity banner in the same
                    // container.
                    showUnityBanner(activity, banner)
                }
            })
        }
    }


    fun showUnityBanner(activity: Activity?, banner: FrameLayout) {
        try{
            banner.removeAllViews()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The height is scaled from a 1280-pixel reference, so a maxHeight of 1920 gives 105. The
        // width is maxWidth, unscaled.
        val size = UnityBannerSize(config!!.maxWidth, config!!.maxHeight*70/1280)
        val bannerView = BannerView(activity, "Banner_Android", size)
        bannerView.listener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerView: BannerView) {
            }

            override fun onBannerClick(bannerView: BannerView) {
            }

            override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
                try {
                    // The image fallback runs only when config has entries. Otherwise the failed
                    // Unity view stays in the container.
                    if (config!!.adBanner.size > 0) {
                        banner.removeAllViews()
                        val iv = ImageView(activity)
                        banner.addView(iv)
                        showRotatingBanner(activity, iv)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onBannerLeftApplication(bannerView: BannerView) {
            }
        }
        try {

            // The view is attached first and then loaded. An exception from either step is
            // printed, and the container is left as it is.
            banner.addView(bannerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
            bannerView.load()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
