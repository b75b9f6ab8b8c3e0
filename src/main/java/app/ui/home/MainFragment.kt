/*
 * Home screen base: builds a two-column template grid and, when banners exist, a banner header
 * with an auto-scrolling pager. Helper classes keep a reference to this fragment and use its
 * public fields. BannerPageListener and BannerAutoScroller share currentBannerPage,
 * GridScrollListener calls toggleTopButton, and ScrollToTopListener scrolls binding.recyclerview.
 * A Timer fires on its own thread, and HandlerPostTask posts each step to the main thread.
 */
package app.ui.home

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvora.video.status.maker.R
import app.model.Banner
import app.model.Template
import app.ui.adapter.BannerPagerAdapter
import app.ui.adapter.TemplateAdapter
import app.ui.base.BaseFontFragment
import app.ui.binding.BannerBaseBinding
import app.ui.binding.RecyclerListBaseBinding
import java.util.Timer

abstract class MainFragment : BaseFontFragment() {

    lateinit var binding: RecyclerListBaseBinding
    lateinit var headerBinding: BannerBaseBinding
    /**
     * Both are loaded in onCreateView, and toggleTopButton reads them, so it must not run before
     * the view is created.
     */
    lateinit var showAnimation: Animation
    lateinit var hideAnimation: Animation

    /**
     * Milliseconds before the first banner advance and between later ones.
     */
    val autoScrollDelay = 500L
    val autoScrollInterval = 3000L

    /**
     * Index of the next banner page to show; BannerPageListener sets it on selection and
     * BannerAutoScroller advances it after each step.
     */
    var currentBannerPage: Int = 0
    /**
     * Null unless banners exist.
     */
    var bannerTimer: Timer? = null
    var adapter: TemplateAdapter? = null

    var gridItems: ArrayList<Template> = ArrayList()

    /**
     * Animates only on a real change of visibility, so calls made on every scroll event do not
     * restart the animation.
     */
    fun toggleTopButton(shouldShow: Boolean) {

        if (shouldShow) {
            if (binding.top.visibility == View.GONE) {
                binding.top.startAnimation(showAnimation)
                binding.top.visibility = View.VISIBLE
            }
        } else {
            if (binding.top.visibility == View.VISIBLE) {
                binding.top.startAnimation(hideAnimation)
                binding.top.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)

        // The header, pager and timer are built only when banners is non-empty. Otherwise
        // headerBinding stays unset, and reading it throws.
        if (settings.banners.size > 0) {
            headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.banner_header, null, false
            )

            // Height keeps an 800:450 ratio to the width: 720 wide gives 405.
            val bannerHeight = settings.maxWidth * 450 / 800
            val params = FrameLayout.LayoutParams(settings.maxWidth, bannerHeight, Gravity.CENTER)
            // Margins are 10 and 20 on a 720 reference: 1080 wide gives 15 and 30.
            params.topMargin = settings.maxWidth * 10 / 720
            params.bottomMargin = settings.maxWidth * 20 / 720

            headerBinding.mainFrame.setLayoutParams(params)

            // A view made again takes out the ad page it put in before.
            settings.banners.removeAll { it.link == settings.adsFolderName }
            // The banner inserted in the middle hides the page indicator while shown
            val hidePosition: Int = settings.banners.size / 2
            // This changes settings.banners itself, and TemplateClickListener and
            // BannerAutoScroller index it afterwards. With 5 items the banner goes in at index 2
            // and the list grows to 6.
            settings.banners.add(hidePosition, Banner(settings.adsFolderName))

            headerBinding.bannerPager.setAdapter(
                BannerPagerAdapter(requireActivity(), settings.banners, TemplateClickListener(this))
            )
            headerBinding.indicator.setViewPager(headerBinding.bannerPager)
            headerBinding.bannerPager.addOnPageChangeListener(BannerPageListener(this, hidePosition))

            // Handler() uses the looper of the calling thread, here the main thread, so the scroll
            // steps touch views on it.
            val handler = Handler()
            val autoScroller = BannerAutoScroller(this)
            bannerTimer = Timer()
            // Fixed-delay Timer schedule: first run after autoScrollDelay, then every
            // autoScrollInterval ms.
            bannerTimer!!.schedule(
                HandlerPostTask(
                    handler,
                    autoScroller
                ), autoScrollDelay, autoScrollInterval
            )
        }

        // 90 px on a 720 reference: 1080 wide gives a 135 px button.
        val buttonSize = settings.maxWidth * 90 / 720
        val params = FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM or Gravity.RIGHT)
        // The margin scales with height instead: 1920 high gives 15.
        val margin = settings.maxHeight * 10 / 1280
        params.rightMargin = margin
        params.bottomMargin = margin

        binding.top.setLayoutParams(params)

        hideAnimation = AnimationUtils.loadAnimation(
            activity, R.anim.current_to_bottom
        )
        showAnimation = AnimationUtils.loadAnimation(
            activity, R.anim.bottom_to_current
        )

        binding.top.setPadding(
            settings.maxWidth * 10 / 720, settings.maxWidth * 10 / 720,
            settings.maxWidth * 10 / 720, settings.maxWidth * 10 / 720
        )

        // Two spans, matching the two first-visible positions GridScrollListener asks for.
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.setLayoutManager(gridLayoutManager)
        // Starts hidden, so the GONE check in toggleTopButton lets the first show animate.
        binding.top.visibility = View.GONE

        binding.recyclerview.addOnScrollListener(GridScrollListener(this, gridLayoutManager))
        binding.top.setOnClickListener(ScrollToTopListener(this))

        // The templates are copied into gridItems, and that copy, not settings.templates, is
        // handed to insertAdsIntoTemplates. A view made again starts from an empty copy.
        gridItems.clear()
        for (i in settings.templates.indices) {
            gridItems.add(settings.templates[i])
        }

        // Runs before setupViews, so any change it makes to gridItems is already in place when
        // setupViews runs.
        settings.insertAdsIntoTemplates(gridItems)
        setupViews()

        return binding.getRoot()
    }
}
