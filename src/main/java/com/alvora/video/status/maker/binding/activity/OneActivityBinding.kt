/*
 * Sets up a two-column staggered template grid with a search field, a banner ad and a floating
 * scroll-to-top button. Each view is sized from a 720 by 1280 reference scaled to config's
 * maxWidth and maxHeight. A scroll listener drives the button through setTopVisible, which swaps
 * it between hidden and shown with the two loaded animations. Templates can be ordered newest
 * first by the shared ModifiedDateComparator, and onResume refreshes the grid after an unlock when
 * lastState is 3.
 */
package com.alvora.video.status.maker.binding.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ads.BannerAds
import app.dialogs.PremiumDialog
import app.model.Template
import app.template.adapter.SortAdapter
import app.ui.adapter.TemplateAdapter
import app.ui.adapter.TemplateAdapter2
import app.ui.binding.SearchListBinding
import java.io.File
import java.util.Comparator

abstract class OneActivityBinding : ActivityBinding() {

    lateinit var binding: SearchListBinding
    lateinit var adapter: TemplateAdapter
    lateinit var creationsAdapter: TemplateAdapter2
    var files: ArrayList<Template> = arrayListOf()
    var premiumDialog: PremiumDialog? = null
    var selectedPosition: Int = 0
    lateinit var hideAnimation: Animation
    lateinit var showAnimation: Animation
    var selectedPaths: ArrayList<String> = arrayListOf()
    lateinit var thumbnailAdapter: SortAdapter
    var pageIndex = 0
    /**
     * When this equals 3 and config reports templateUnlocked, onResume redraws every grid item.
     */
    var lastState = 0
    /**
     * Shares the single comparator instance rather than making one per activity.
     */
    val byModifiedDate: Comparator<Template> = ModifiedDateComparator.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one)
        binding.toolbar.setMenu(R.drawable.back_icon)
        binding.toolbar.setTitle("Alvora")
        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Multiplying before dividing keeps integer precision: with maxHeight 1920 the margin is
        // 10 * 1920 / 1280 = 15 px.
        params.topMargin = (10 * config!!.maxHeight / 1280)
        params.bottomMargin = (10 * config!!.maxHeight / 1280)

        binding.recyclerview.layoutParams = params

        // Square side of the scroll-to-top button, e.g. 90 * 1080 / 720 = 135 px when maxWidth is
        // 1080.
        var iconSize = (90 * config!!.maxWidth / 720)

        params = FrameLayout.LayoutParams(iconSize, iconSize, Gravity.BOTTOM or Gravity.RIGHT)
        params.rightMargin = (10 * config!!.maxHeight / 1280)
        params.bottomMargin = (10 * config!!.maxHeight / 1280)

        binding.top.layoutParams = params

        params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        params.topMargin = (10 * config!!.maxHeight / 1280)
        params.bottomMargin = (10 * config!!.maxHeight / 1280)
        // The search field is inset by 95/720 of the screen width on each side, 95 px each on a
        // 720-wide screen.
        params.leftMargin = (95 * config!!.maxWidth / 720)
        params.rightMargin = (95 * config!!.maxWidth / 720)

        binding.editText.layoutParams = params

        var px = (25 * config!!.maxWidth / 720)
        binding.editText.setPadding(px, 0, (25 * config!!.maxWidth / 720), 0)

        applyScaledFont(binding.editText, 30)
        applyScaledFont(binding.no, 30)

        // Loaded before the scroll listener is added, since setTopVisible reads both animations.
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.current_to_bottom)
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_current)

        var ipx = (10 * config!!.maxWidth / 720)
        binding.top.setPadding(ipx, ipx, ipx, ipx)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.layoutManager = layoutManager

        // Starts hidden, so the first scroll past item 35 plays the show animation.
        binding.top.visibility = View.GONE

        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the first span's position is read; the array holds one entry for each of
                // the two columns.
                val first = layoutManager.findFirstVisibleItemPositions(IntArray(2))[0]
                // Between 4 and 35 the button keeps its current state, so small scrolls in the
                // middle of the list do not toggle it back and forth.
                if (first > 35) {
                    setTopVisible(this@OneActivityBinding, true)
                } else if (first < 4) {
                    setTopVisible(this@OneActivityBinding, false)
                }
            }
        })

        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds()
        }
        BannerAds.instance!!.showAdMobBanner(this, binding.adFrame)

        binding.top.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.recyclerview.scrollToPosition(0)
            }

        })

        binding.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })
        checkForUpdate()
    }

    class ModifiedDateComparator : Comparator<Template> {
        /**
         * Orders by the thumbnail file's last-modified time, newest first; a missing file reports
         * 0 and so sorts after existing ones, and equal times give 0.
         */
        override fun compare(o1: Template, o2: Template): Int {
            val thumb1 = File(o1.thumbnail)
            val thumb2 = File(o2.thumbnail)
            if (thumb1.lastModified() > thumb2.lastModified()) {
                return -1
            } else if (thumb1.lastModified() < thumb2.lastModified()) {
                return 1
            }
            return 0
        }

        companion object {
            val instance = ModifiedDateComparator()
        }
    }

    companion object {
        @JvmStatic
        fun setTopVisible(activity: OneActivityBinding, visible: Boolean) {
            if (visible) {
                if (activity.binding.top.visibility == View.GONE) {
                    activity.binding.top.startAnimation(activity.showAnimation)
                    activity.binding.top.visibility = View.VISIBLE
                }
            } else {
                if (activity.binding.top.visibility == View.VISIBLE) {
                    activity.binding.top.startAnimation(activity.hideAnimation)
                    activity.binding.top.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (config!!.templateUnlocked) {
            if (lastState == 3) {
                // adapter is lateinit, so it must be assigned before onResume reaches this with
                // lastState 3.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
