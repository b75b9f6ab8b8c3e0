/*
 * Builds the pages of a banner carousel: each banner either becomes an image page that loads its
 * link and reports taps, or, when its link equals the config's adsFolderName, an ad page. An ad
 * page shows the manager's native ad once one has loaded and is held; otherwise it shows the
 * rotating image banner, and a failed native display also asks for a fresh ad. AdConfig,
 * NativeAdManager and ImageLoader are shared singletons, each created on first use. Every page's
 * root view doubles as the key object the pager tracks.
 */
package app.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.alvora.video.status.maker.R
import app.ads.NativeAdManager
import app.ads.download.ImageLoader
import app.model.Banner
import app.ui.binding.NativeAdBinding
import app.ui.binding.ThumbItemBaseBinding
import app.ui.binding.WidgetBaseBinding
import app.util.AdConfig
import java.util.ArrayList

class BannerPagerAdapter(
    private var context: Context,
    private var bannerList: ArrayList<Banner>,
    private var bannerListener: BannerListener
) : PagerAdapter() {

    /**
     * Fired only from image pages, never from ad pages, with the page position captured when that
     * page was built.
     */
    interface BannerListener {

        fun onBannerClick(position: Int)

    }

    private var config: AdConfig? = null

    /**
     * Creates the shared AdConfig if none exists yet, so every adapter and caller reads and writes
     * the same instance.
     */
    init {
        if (null == AdConfig.instance) AdConfig.instance = AdConfig()
        config = AdConfig.instance
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    /**
     * Pages are keyed by their own root view, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The cast holds because instantiateItem always returns the View it added.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        // A link equal to adsFolderName marks an ad slot; any other link is treated as an image
        // source.
        if (bannerList[position].link == config!!.adsFolderName) {
            val binding: WidgetBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.banner_ads, container, false
            )
            // Sizes are scaled from a 720 px reference width, multiplying before the integer
            // division to keep precision: with maxWidth 1080, text is 14*1080/720 = 21 px and
            // paddings 10 and 20 become 15 and 30 px.
            binding.ad.setTextSize(TypedValue.COMPLEX_UNIT_PX, (14 * config!!.maxWidth / 720).toFloat())
            binding.ad.typeface = config!!.typeface
            binding.adTxt.typeface = config!!.typeface
            binding.ad.setPadding((10 * config!!.maxWidth / 720), (10 * config!!.maxWidth / 720), (20 * config!!.maxWidth / 720), (10 * config!!.maxWidth / 720))
            // The page fills the pager and is centred.
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            binding.mainFrame.layoutParams = layoutParams
            // Until a native ad has loaded only the rotating image banner is used. The native ad
            // path runs once one has.
            if (!config!!.nativeAdLoaded) {
                binding.ad.visibility = View.VISIBLE
                if (NativeAdManager.instance == null) NativeAdManager.instance = NativeAdManager()
                NativeAdManager.instance!!.rotateBanner(context, binding.adImage)
            } else {
                if (NativeAdManager.instance == null) NativeAdManager.instance = NativeAdManager()
                val nativeAdManager = NativeAdManager.instance!!
                // the manager must already hold its config
                nativeAdManager.config!!
                // Becomes true only after setNativeAd finishes, so any exception earlier in the
                // block leaves it false and triggers the fallback below.
                var nativeAdShow = false
                try {
                    if (nativeAdManager.nativeAd != null) {
                        // Clears any previous ad view before the new one is added.
                        binding.adFrame.removeAllViews()
                        // A null result throws here, is caught by the outer catch, and leads to
                        // the fallback.
                        val nativeAdBinding: NativeAdBinding = nativeAdManager.inflateNativeBanner(context)!!
                        binding.adFrame.addView(nativeAdBinding.root)
                        // Each asset view is registered with the ad view before setNativeAd is
                        // called; only the headline, call to action and icon are filled in here.
                        nativeAdBinding.nativeAdView.mediaView = nativeAdBinding.media
                        nativeAdBinding.nativeAdView.iconView = nativeAdBinding.icon
                        nativeAdBinding.nativeAdView.headlineView = nativeAdBinding.title
                        nativeAdBinding.nativeAdView.starRatingView = nativeAdBinding.stars
                        nativeAdBinding.nativeAdView.callToActionView = nativeAdBinding.action
                        nativeAdBinding.nativeAdView.bodyView = nativeAdBinding.body
                        nativeAdBinding.nativeAdView.priceView = nativeAdBinding.price
                        nativeAdBinding.nativeAdView.advertiserView = nativeAdBinding.advertiser
                        nativeAdBinding.nativeAdView.storeView = nativeAdBinding.store
                        nativeAdBinding.title.text = nativeAdManager.nativeAd!!.headline
                        nativeAdBinding.action.text = nativeAdManager.nativeAd!!.callToAction
                        // Without an icon the slot is hidden rather than left empty.
                        if (nativeAdManager.nativeAd!!.icon == null) {
                            nativeAdBinding.icon.visibility = View.GONE
                        } else {
                            nativeAdBinding.icon.visibility = View.VISIBLE
                            // A failure while setting the icon is contained here so the rest of
                            // the native ad is still shown.
                            try {
                                nativeAdBinding.icon.setImageDrawable(nativeAdManager.nativeAd!!.icon.drawable)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        nativeAdBinding.nativeAdView.setNativeAd(nativeAdManager.nativeAd)
                        nativeAdShow = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Requests a new native ad for later pages and shows the rotating banner on this
                // one in the meantime.
                if (!nativeAdShow) {
                    nativeAdManager.loadNativeAd(context)
                    binding.ad.visibility = View.VISIBLE
                    if (NativeAdManager.instance == null) NativeAdManager.instance = NativeAdManager()
                    NativeAdManager.instance!!.rotateBanner(context, binding.adImage)
                }
            }
            // The view must be attached to the container before being returned; index 0 puts it
            // first among the container's children.
            container.addView(binding.root, 0)
            view = binding.root
        } else {
            val binding: ThumbItemBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_main, container, false
            )
            // Image pages are square-cornered, centre-cropped and have no background.
            binding.thumbView.setCornerRadius(0f)
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            binding.mainFrame.layoutParams = layoutParams
            binding.mainFrame.setBackgroundResource(0)
            if (ImageLoader.instance == null) ImageLoader.instance = ImageLoader()
            // The banner's link is the image source passed to the loader.
            ImageLoader.instance!!.loadImage(context, bannerList[position].link, binding.thumbView)
            // The lambda captures this page's position, which is what the listener receives.
            binding.mainFrame.setOnClickListener { bannerListener.onBannerClick(position) }
            container.addView(binding.root, 0)
            view = binding.root
        }
        return view
    }

}
