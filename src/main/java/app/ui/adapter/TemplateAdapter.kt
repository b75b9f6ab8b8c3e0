/*
 * Renders a staggered grid mixing a header, template cards and ad cards, and sizes both card kinds
 * from adConfig.maxWidth and maxHeight against a 720 by 1280 reference layout. getItemViewType
 * reads each entry's viewType. onCreateViewHolder picks the holder and layout from that same
 * value, and onBindViewHolder fills the holder. Card holders set fixed geometry once in their init
 * blocks. Binding then sizes the thumbnail from the template's own aspect ratio, loads its image
 * and sets badge, favourite and click state. Ad rows show a cached native ad when one is ready,
 * and otherwise fall back to an in-house image ad. Taps reach the caller through
 * OnTemplateClickListener, with Template.action marking which part was tapped.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.app.AlvoraApp

import app.ads.InterstitialAdController
import app.ads.NativeAdManager
import app.ads.download.ImageLoader
import app.model.Template
import app.ui.base.TextSizeAdapter
import app.ui.binding.CardAdBaseBinding
import app.ui.binding.ThumbItemBaseBinding

import jp.wasabeef.blurry.Blurry

/**
 * Renders templateList as a staggered grid where each item's viewType picks its row kind: 0
 * is the header, 1 a template card, and any other value an ad card.
 */
class TemplateAdapter(
    val context: Context,
    val templateList: ArrayList<Template>,
    val mainListener: OnTemplateClickListener
) : TextSizeAdapter() {

    /**
     * Must be set before a row with viewType 0 is created, since HeaderViewHolder asserts it
     * is non-null.
     */
    var headerView: View? = null

    /**
     * Scales from half size to full size on both axes, pivoting on the view's own centre.
     */
    val scaleAnimation = ScaleAnimation(
        0.5f,
        1.0f,
        0.5f,
        1.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    /**
     * Gives the animation 500 ms and a bounce curve, so it overshoots and settles at full size.
     */
    init {
        scaleAnimation.duration = 500
        scaleAnimation.interpolator = BounceInterpolator()
    }

    /**
     * Geometry is set once per holder, not per bind, because it depends only on adConfig. Each
     * size is maxWidth times a value from the 720-wide reference, then divided by 720. Multiplying
     * first means the result is truncated only once. Every adConfig!! throws NullPointerException
     * if adConfig is still null when a holder is created.
     */
    inner class TemplateViewHolder(val binding: ThumbItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Turns 15 density-independent pixels into pixels, so a density of 2.0 gives a radius
            // of 30.
            binding.thumbView.setCornerRadius((15 * context.resources.displayMetrics.density).toInt())

            // At maxWidth 1080 this padding is 1080*5/720 = 7.5, which truncates to 7 pixels on
            // each side.
            binding.mainFrame.setPadding(
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720
            )
            // Card width is half the screen minus 20/720 of it, so two cards and their margins
            // fill one row. At maxWidth 1080 the card is 540 - 30 = 510 wide, and its 15-pixel
            // margins on each side bring each column back to 540.
            val frameLayoutParams = FrameLayout.LayoutParams(
                adConfig!!.maxWidth / 2 - adConfig!!.maxWidth * 20 / 720,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            frameLayoutParams.setMargins(
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720
            )
            binding.mainFrame.setLayoutParams(frameLayoutParams)

            // Premium badge is a square of 70/720 of maxWidth (105 at 1080), pinned to the
            // top-right corner.
            val layoutParams = FrameLayout.LayoutParams(
                adConfig!!.maxWidth * 70 / 720,
                adConfig!!.maxWidth * 70 / 720,
                Gravity.TOP or Gravity.RIGHT
            )
            layoutParams.setMargins(
                0, adConfig!!.maxWidth * 5 / 720, adConfig!!.maxWidth * 5 / 720,
                0
            )
            binding.premium.setLayoutParams(layoutParams)

            // The new tag keeps its content size and sits in the top-left corner, opposite the
            // premium badge.
            val newTagFrameLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.LEFT
            )
            binding.newtag.setLayoutParams(newTagFrameLayoutParams)
            binding.newtag.setPadding(
                adConfig!!.maxWidth * 20 / 720, adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 20 / 720, adConfig!!.maxWidth * 10 / 720
            )
            applyScaledStyle(binding.newtag, 25)

            // Every template card shows the favourite toggle. Only its checked state changes per
            // bind.
            binding.favorite.visibility = View.VISIBLE

            // Bottom bar height is scaled against maxHeight and the 1280 reference, not width. At
            // maxHeight 1920 it is 1920*120/1280 = 180.
            val layoutParams1 = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                adConfig!!.maxHeight * 120 / 1280,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
            binding.bottomLinear.setLayoutParams(layoutParams1)

            // Favourite icon is a square of 30/1280 of maxHeight, which is 45 pixels at maxHeight
            // 1920.
            val likeImageLinearLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                adConfig!!.maxHeight * 30 / 1280,
                adConfig!!.maxHeight * 30 / 1280
            )
            likeImageLinearLayoutParams.leftMargin = adConfig!!.maxWidth * 20 / 720
            likeImageLinearLayoutParams.rightMargin = adConfig!!.maxWidth * 20 / 720
            binding.favorite.layoutParams = likeImageLinearLayoutParams

            // Weight 1 lets the name take whatever width the favourite icon leaves in the bottom
            // bar.
            val nameTextViewLinearLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
            nameTextViewLinearLayoutParams.leftMargin = adConfig!!.maxWidth * 20 / 720
            binding.name.layoutParams = nameTextViewLinearLayoutParams
            binding.bottomLinear.visibility = View.VISIBLE
            binding.bottomLinear.setPadding(
                0,
                0,
                0,
                adConfig!!.maxWidth * 20 / 720
            )
            applyScaledStyle(binding.name, 25)
        }
    }

    /**
     * Ad cards use the same width and margins as template cards, so they line up in the same
     * columns.
     */
    inner class NativeAdViewHolder(val binding: CardAdBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.mainFrame.setPadding(
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720,
                adConfig!!.maxWidth * 5 / 720
            )
            // Height is width*960/540, a fixed portrait ratio, because an ad has no template
            // dimensions. At maxWidth 1080: 510*960/540 = 906 after truncation.
            val frameLayoutParams = FrameLayout.LayoutParams(
                adConfig!!.maxWidth / 2 - adConfig!!.maxWidth * 20 / 720,
                ((adConfig!!.maxWidth / 2 - adConfig!!.maxWidth * 20 / 720) * 960 / 540)
            )
            frameLayoutParams.setMargins(
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720,
                adConfig!!.maxWidth * 10 / 720
            )
            binding.mainFrame.setLayoutParams(frameLayoutParams)
            applyScaledStyle(binding.ad, 14)
            binding.ad.setPadding(
                adConfig!!.maxWidth * 20 / 720, adConfig!!.maxWidth * 10 / 720, adConfig!!.maxWidth * 20 / 720,
                adConfig!!.maxWidth * 10 / 720
            )
        }
    }

    inner class HeaderViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * Header and ad rows are entries of templateList themselves, so adapter positions index the
     * list directly.
     */
    override fun getItemCount(): Int {
        return templateList.size
    }

    /**
     * onCreateViewHolder and onBindViewHolder branch on these same values. An entry's viewType
     * must therefore not change between creating and binding a row, or the casts in
     * onBindViewHolder fail.
     */
    override fun getItemViewType(position: Int): Int {
        return templateList[position].viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (templateList[position]!!.viewType == 0) {
            // The header spans every column of the staggered grid
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.isFullSpan = true
            // Replaced on every bind, so a recycled header view always spans all columns.
            holder.itemView.layoutParams = layoutParams
        } else {
            if (templateList[position]!!.viewType == 1) {
                val templateViewHolder = holder as TemplateViewHolder

                // Thumbnail width is 30/720 narrower than the card. A template width of 0 makes
                // the integer division throw ArithmeticException. At maxWidth 1080, a template 540
                // wide and 960 tall gives width 495 and height 495*960/540 = 880.
                val width = adConfig!!.maxWidth / 2 - adConfig!!.maxWidth * 30 / 720
                val height = width * templateList[position]!!.height / templateList[position]!!.width

                val frameLayoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(width, height, Gravity.CENTER)
                // The thumbnail is centred within the card frame whose width was set in
                // TemplateViewHolder.
                templateViewHolder.binding.thumbView.setLayoutParams(frameLayoutParams)
                // Creates the shared ImageLoader lazily on the first template bind, then reuses it
                // for every later row.
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = ImageLoader()
                }
                ImageLoader.instance!!.loadImage(
                    context,
                    templateList[position]!!.thumbnail,
                    templateViewHolder.binding.thumbView
                )
                templateViewHolder.binding.name.setText("" + templateList[position]!!.title)
                // Only a lock value of exactly 19 shows the premium badge. Any other value hides
                // it.
                if (AlvoraApp.getLock(templateList[position]!!.type) == 19) {
                    templateViewHolder.binding.premium.visibility = View.VISIBLE
                } else {
                    templateViewHolder.binding.premium.visibility = View.GONE
                }
                // Both branches set visibility because holders are recycled. Without the else
                // branch, a tag from an earlier row would stay visible.
                if (templateList[position]!!.isNew) {
                    templateViewHolder.binding.newtag.visibility = View.VISIBLE
                } else {
                    templateViewHolder.binding.newtag.visibility = View.GONE
                }
                // The favourites hold strings, so the template's type is compared in its toString
                // form, for example type 42 as "42". The scan stops at the first match. An empty
                // favourites collection leaves the box unchecked.
                val value: String = templateList[position]!!.type.toString()
                var isContained = false
                for (s in AlvoraApp.getFavourites()) {
                    if (s == value) {
                        isContained = true
                        break
                    }
                }
                if (isContained) {
                    // Set explicitly either way so a recycled holder does not keep a previous
                    // row's checked state.
                    templateViewHolder.binding.favorite.isChecked = true
                } else {
                    templateViewHolder.binding.favorite.isChecked = false
                }
                // These listeners capture the bind-time position and read templateList only when
                // tapped, so they depend on a rebind after the list shifts. A favourite tap sets
                // action to 0 first, while a frame tap sets it to 1.
                templateViewHolder.binding.favorite.setOnClickListener {
                    templateList[position]!!.action = 0
                    mainListener.onTemplateClick(
                        templateList[position]!!
                    )
                }
                templateViewHolder.binding.mainFrame.setOnClickListener {
                    templateList[position]!!.action = 1
                    mainListener.onTemplateClick(templateList[position]!!)
                }

            } else {
                // Any viewType other than 0 or 1 made a NativeAdViewHolder in onCreateViewHolder,
                // so this cast holds while the entry's viewType is unchanged.
                val nativeAdViewHolder = holder as NativeAdViewHolder
                // Native ads are tried only when adConfig.nativeAdLoaded is set. Otherwise this row always
                // shows the in-house image ad.
                if (adConfig!!.nativeAdLoaded) {
                    // Creates the shared NativeAdManager lazily. Its cached nativeAd is reused by
                    // every ad row.
                    if (NativeAdManager.instance == null) {
                        NativeAdManager.instance = NativeAdManager()
                    }
                    val nativeAdManager = NativeAdManager.instance!!
                    var nativeAdLoaded = false
                    try {
                        if (nativeAdManager.nativeAd != null) {
                            // Clears the frame first so a recycled holder does not stack a second
                            // ad layout on an old one.
                            nativeAdViewHolder.binding.adFrame.removeAllViews()
                            val binding = nativeAdManager.inflateNativeMain(context)
                            nativeAdViewHolder.binding.adFrame.addView(binding!!.root)
                            // Each asset view is registered with the NativeAdView before
                            // setNativeAd is called below, so the ad is attached with its views
                            // already mapped.
                            binding!!.nativeAdView.mediaView = binding!!.media
                            binding!!.nativeAdView.iconView = binding!!.icon
                            binding!!.nativeAdView.headlineView = binding!!.title
                            binding!!.nativeAdView.starRatingView = binding!!.stars
                            binding!!.nativeAdView.callToActionView = binding!!.action
                            binding!!.nativeAdView.bodyView = binding!!.body
                            binding!!.nativeAdView.priceView = binding!!.price
                            binding!!.nativeAdView.advertiserView = binding!!.advertiser
                            binding!!.nativeAdView.storeView = binding!!.store
                            binding!!.title.text = nativeAdManager.nativeAd!!.headline
                            binding!!.body.text = nativeAdManager.nativeAd!!.body
                            binding!!.action.text = nativeAdManager.nativeAd!!.callToAction
                            // An ad may come without an icon, and then the icon view is removed
                            // from the layout. An icon failure is caught on its own so the rest of
                            // the ad still binds.
                            if (nativeAdManager.nativeAd!!.icon == null) {
                                binding!!.icon.visibility = View.GONE
                            } else {
                                binding!!.icon.visibility = View.VISIBLE
                                try {
                                    binding!!.icon
                                        .setImageDrawable(nativeAdManager.nativeAd!!.icon?.drawable)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding!!.nativeAdView.setNativeAd(nativeAdManager.nativeAd)
                            try {
                                // The blurred main image only decorates the background. Any
                                // failure here, including the NullPointerException from bitmap!!
                                // when toBitmap returns null, is caught and the ad still counts as
                                // shown.
                                val bitmap = nativeAdManager.toBitmap(
                                    nativeAdManager.nativeAd!!.mediaContent.mainImage
                                )
                                val targetView = View(context)
                                Blurry.with(context).from(bitmap!!).into(binding!!.back)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Reached only if no exception escaped the steps above. Any failure in
                            // the outer try leaves the flag false and sends the row to the
                            // fallback.
                            nativeAdLoaded = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!nativeAdLoaded) {
                        // Asks the manager for a new native ad for later binds. This row still
                        // shows the fallback below.
                        nativeAdManager.loadNativeAd(context)
                    }

                    // No native ad ready: show the in-house image ad instead
                    if (!nativeAdLoaded) {
                        // The image-ad fallback shows the ad label. The InterstitialAdController
                        // singleton is created on first use, then draws its next image into
                        // adImage.
                        nativeAdViewHolder.binding.ad.visibility = View.VISIBLE
                        if (InterstitialAdController.instance == null) {
                            InterstitialAdController.instance = InterstitialAdController()
                        }
                        InterstitialAdController.instance!!
                            .showNextImage(context, nativeAdViewHolder.binding.adImage)
                    }
                } else {
                    // The same fallback is used when native ads are switched off in adConfig.
                    nativeAdViewHolder.binding.ad.visibility = View.VISIBLE
                    if (InterstitialAdController.instance == null) {
                        InterstitialAdController.instance = InterstitialAdController()
                    }
                    InterstitialAdController.instance!!
                        .showNextImage(context, nativeAdViewHolder.binding.adImage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            // Every header row gets the same headerView instance. A null headerView makes
            // HeaderViewHolder throw.
            viewHolder = HeaderViewHolder(headerView)
        } else if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_main, parent, false
            )
            viewHolder = TemplateViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<CardAdBaseBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.native_ads, parent, false
            )
            viewHolder = NativeAdViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Both tap targets report through this one callback, and the template's action field tells
     * them apart.
     */
    interface OnTemplateClickListener {
        fun onTemplateClick(template: Template)
    }

}
