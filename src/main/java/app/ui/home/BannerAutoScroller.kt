/*
 * Shows page currentBannerPage on the banner pager with animation, then advances it, wrapping to
 * zero past the last banner.
 */
package app.ui.home

class BannerAutoScroller(private val fragment: MainFragment) : Runnable {
    override fun run() {
        if (fragment.currentBannerPage >= fragment.settings.banners.size) {
            fragment.currentBannerPage = 0
        }
        fragment.headerBinding.bannerPager.setCurrentItem(fragment.currentBannerPage, true)
        fragment.currentBannerPage++
    }
}
