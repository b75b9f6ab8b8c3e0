/*
 * Keeps MainFragment's banner counter in step with the page the user selects, so the auto-scroller
 * goes on from there. It hides the page indicator only while the page at hidePosition is shown.
 */
package app.ui.home

import android.view.View
import androidx.viewpager.widget.ViewPager

class BannerPageListener(
    private val fragment: MainFragment,
    private val hidePosition: Int
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        fragment.currentBannerPage = position
        if (position == hidePosition) {
            fragment.headerBinding.indicator.visibility = View.GONE
        } else {
            fragment.headerBinding.indicator.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
