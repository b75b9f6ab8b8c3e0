/*
 * Exercises the home screen's jobs under Robolectric against the local content server. Each test
 * serves a catalogue, launches or reaches home, taps views, and checks the screen or Intent that
 * follows. Start-up notices depend on server settings and status codes. Other tests cover banners,
 * search, the category strip, a grid rebuild, favourites, drawer rows, a push, saved videos and
 * in-house ads. noticeAfterLaunch, tapPage and drawerRow wrap the steps the tests share.
 */
package com.alvora.video.status.maker.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.ads.InterstitialAdController
import app.util.AdConfig
import com.alvora.video.status.maker.ads.OpenAds
import com.onesignal.OneSignal
import contentserver.ContentServer
import contentserver.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The home screen's jobs, from the launcher against the local content server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {
    private fun dialogTexts() = Host.visibleTexts(Host.dialog()!!.window!!.decorView)

    /**
     * Serves the given server, launches, and idles until a dialog appears. It returns the splash
     * so callers can press its buttons and see where it goes.
     */
    private fun noticeAfterLaunch(server: ContentServer): Activity {
        serve(server)
        val splash = Host.launch()
        assertTrue(Host.idleUntil { Host.dialog() != null })
        return splash
    }

    @Test
    fun startUpNoticesOfferTheUpdateOrTheNewApp() {
        // A version of 9.0 with force set gives the update notice with a single Update button,
        // which opens this package's store page.
        var splash = noticeAfterLaunch(ContentServer(settings = mapOf("version" to 9.0, "force" to true)))
        assertEquals(listOf("Update Available!", "A new version of this app is available, Please update now.", "Update"), dialogTexts())
        val store = sent(splash) { (Host.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        assertEquals("market://details?id=" + splash.packageName, store.dataString)

        splash = noticeAfterLaunch(ContentServer(settings = mapOf("version" to 9.0)))
        // Without force, the message ends in a question, and the negative button lets start-up go
        // on to MainActivity.
        assertEquals("Would you like to update?", dialogTexts()[1].substringAfter(", "))
        (Host.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Permissions are granted on every pass, since a request can arrive at any point while
        // idling.
        assertTrue(Host.idleUntil {
            Host.allowPermissions(splash)
            Host.next(splash) is MainActivity
        })

        // Status 501 with a change setting points to another package; its button opens that
        // package's store page and finishes the splash.
        splash = noticeAfterLaunch(ContentServer(status = 501, settings = mapOf("change" to "com.example.newapp")))
        assertEquals("New App Available!", dialogTexts()[0])
        val page = sent(splash) { (Host.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        assertEquals("market://details?id=com.example.newapp", page.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aBannerOpensItsTemplateOrItsCategory() {
        serve()
        val home = home()
        // The pager has two banners with the ad page between them, so page 0 opens a preview and
        // page 2 a category.
        val pager = home.homeFragment!!.headerBinding.bannerPager
        tapPage(pager, 0)
        assertEquals("Love Story", follow<PreviewActivity>(home).template!!.title)
        tapPage(pager, 2)
        val category = follow<OneActivity>(home)
        assertEquals("Birthday", category.binding!!.toolbar.title)
        assertEquals(listOf("Birthday Wishes"), titles(category.binding!!.recyclerview))
    }

    // The carousel turns by itself every few seconds; the user taps the page once it shows.
    private fun tapPage(pager: ViewPager, position: Int) {
        var page: View? = null
        assertTrue(Host.idleUntil {
            // The page is set without animation on each pass, because the auto-turning carousel
            // may have moved on.
            if (pager.currentItem != position) pager.setCurrentItem(position, false)
            page = (0 until pager.childCount).map { pager.getChildAt(it) }
                .firstOrNull { pager.currentItem == position && it.left == pager.scrollX }
            page != null
        })
        Host.find(page!!) { it.hasOnClickListeners() }!!.performClick()
    }

    @Test
    fun searchFindsTemplatesByTitleOrDescription() {
        serve()
        val home = home()
        home.binding.search.performClick()
        val search = follow<OneActivity>(home)
        val list = search.binding!!.recyclerview
        search.binding!!.editText.setText("romantic")
        assertEquals(listOf("Love Story"), titles(list))
        search.binding!!.editText.setText("best")
        assertEquals(listOf("Best Friends"), titles(list))
        search.binding!!.editText.setText("anniversary")
        assertEquals(emptyList<String>(), titles(list))
        // A single space counts as no query, so all three templates show again.
        search.binding!!.editText.setText(" ")
        assertEquals(listOf("Love Story", "Birthday Wishes", "Best Friends"), titles(list))
    }

    @Test
    fun theCategoryStripListsOnlyThatCategorysTemplates() {
        serve()
        val home = home()
        assertEquals(listOf("Love", "Birthday", "Friendship"), Host.visibleTexts(home.binding.recyclerview))
        assertRebindKeepsTexts(home.binding.recyclerview)
        Host.tap(home.binding.recyclerview, "Friendship")
        val category = follow<OneActivity>(home)
        assertEquals("Friendship", category.binding!!.toolbar.title)
        assertEquals(listOf("Best Friends"), titles(category.binding!!.recyclerview))
    }

    @Test
    fun theHomeGridMadeAgainShowsEachTemplateAndAdPageOnce() {
        serve()
        val home = home()
        val fragments = home.supportFragmentManager
        val grid = fragments.fragments.filterIsInstance<app.ui.home.MainFragment>().single()
        // Detaching and attaching the fragment rebuilds its view; the grid must keep its item
        // count rather than gain a second copy.
        val items = grid.gridItems.size
        fragments.beginTransaction().detach(grid).commitNow()
        fragments.beginTransaction().attach(grid).commitNow()
        assertEquals(items, grid.gridItems.size)
        // Two banners and one ad page.
        assertEquals(3, grid.headerBinding.bannerPager.adapter!!.count)
    }

    @Test
    fun heartedTemplatesAreMyFavouritesUntilUnhearted() {
        serve()
        var home = home()
        for (title in listOf("Love Story", "Best Friends")) card(home.homeFragment!!.binding.recyclerview, title).favorite.performClick()
        // Hearting opens no screen.
        assertNull(Host.next(home))
        var favourites = drawerRow(home, "My Favourite")
        assertEquals(listOf("Love Story", "Best Friends"), titles(favourites.binding!!.recyclerview))
        card(favourites.binding!!.recyclerview, "Love Story").favorite.performClick()

        // A fresh home is built, so the hearts are read from newly bound cards.
        home = home()
        assertTrue(card(home.homeFragment!!.binding.recyclerview, "Best Friends").favorite.isChecked)
        assertFalse(card(home.homeFragment!!.binding.recyclerview, "Love Story").favorite.isChecked)
        favourites = drawerRow(home, "My Favourite")
        assertEquals(listOf("Best Friends"), titles(favourites.binding!!.recyclerview))
    }

    private fun drawerRow(home: MainActivity, row: String): OneActivity {
        tapMenu(home.binding.toolbar)
        tapWhenShown(home.binding.drawerFrame, row)
        return follow(home)
    }

    @Test
    fun eachDrawerRowReachesItsScreenOrApp() {
        serve()
        val home = home()
        assertEquals("My Creation", drawerRow(home, "My Creation").binding!!.toolbar.title)
        assertEquals("My Favourite", drawerRow(home, "My Favourite").binding!!.toolbar.title)
        // These rows leave the app, so each is judged by the Intent it starts: one wrapping
        // ACTION_SEND, the store page, mailto:, and a view Intent.
        val rows = listOf("Share App", "Rate App", "Contact Us", "Privacy Policy").map { row ->
            sent(home) {
                tapMenu(home.binding.toolbar)
                tapWhenShown(home.binding.drawerFrame, row)
            }
        }
        assertEquals(Intent.ACTION_SEND, rows[0].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals("market://details?id=" + home.packageName, rows[1].dataString)
        assertEquals("mailto:", rows[2].dataString)
        assertEquals(Intent.ACTION_VIEW, rows[3].action)
    }

    @Test
    fun aPushForATemplateOpensItsPreviewAfterStartUp() {
        serve()
        var activity = Host.launch()
        // The payload nests 103 under custom, a, a. Start-up must carry on until a PreviewActivity
        // shows Best Friends.
        OneSignal.notificationOpened("""{"custom": "{\"a\": {\"a\": \"103\"}}"}""")
        assertTrue(Host.idleUntil {
            Host.allowPermissions(activity)
            // Each newly started activity becomes the current one, so the loop follows the chain
            // from splash to preview.
            Host.next(activity)?.let { activity = it }
            activity is PreviewActivity
        })
        assertEquals("Best Friends", (activity as PreviewActivity).template!!.title)
    }

    @Test
    fun myCreationListsPlaysAndDeletesTheSavedVideos() {
        serve()
        val home = home()
        val folder = File(AdConfig.instance!!.videoFolder)
        val first = Host.addVideo(folder, "video_1.mp4", 360, 640)
        val second = Host.addVideo(folder, "video_2.mp4", 480, 480)
        val creations = drawerRow(home, "My Creation")
        val list = creations.binding!!.recyclerview
        assertEquals(setOf(first.path, second.path), creations.files.map { it.thumbnail }.toSet())
        // Each cell has its video's shape: the first is portrait, the second square.
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        // Tall means the thumbnail's height exceeds its width: 640 over 360 is tall, while 480
        // over 480 is not.
        val tall = (0..1).associate { position ->
            val thumb = (list.findViewHolderForAdapterPosition(position) as app.ui.adapter.TemplateAdapter2.TemplateViewHolder).binding.thumbView
            creations.files[position].thumbnail to (thumb.layoutParams.height > thumb.layoutParams.width)
        }
        assertEquals(mapOf(first.path to true, second.path to false), tall)
        tapCell(list, 0)
        val shown = creations.files[0].thumbnail
        assertEquals(shown, follow<ResultActivity>(creations).intent.getStringExtra("path"))

        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        (list.findViewHolderForAdapterPosition(1) as app.ui.adapter.TemplateAdapter2.TemplateViewHolder).binding.premium.performClick()
        assertEquals(listOf("Delete!", "Are you sure you want to delete this video?", "Yes"), dialogTexts())
        Host.tap(Host.dialog()!!.window!!.decorView, "Yes")
        // Only the shown video stays on disk, and the list drops to one item.
        assertEquals(listOf(shown), folder.listFiles()!!.map { it.path })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun inHouseAdsShowTheServersImagesAndOpenTheStoreAndTheAppOpenAdLoads() {
        serve()
        val home = home()
        val app = RuntimeEnvironment.getApplication()
        // The app-open ad was asked for when the app came to the foreground: no fill, nothing shown.
        val callbacks = android.app.Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        val openAds = callbacks.filterIsInstance<OpenAds>().single()
        // A set loadCallback shows a request was made, while isAdAvailable stays false.
        assertNotNull(openAds.loadCallback)
        assertFalse(openAds.isAdAvailable())

        val banner = Host.find(home.binding.adFrame) { it is ImageView } as ImageView
        assertTrue(Host.idleUntil { banner.drawable != null })
        assertTrue(AdConfig.instance!!.adBanner[0].link!!.endsWith("/app_ads/b1.png"))
        assertEquals("market://details?id=com.example.greetings", sent(home) { banner.performClick() }.dataString)

        // A screen opening now and then shows the in-house interstitial.
        var tries = 0
        // Previews are opened and closed at most 80 times (tries 0 to 79) until the interstitial
        // dialog shows.
        while (InterstitialAdController.instance?.adDialog?.isShowing != true && tries++ < 80) {
            open(home, "Love Story").finish()
        }
        val image = InterstitialAdController.instance!!.adDialog!!.binding!!.img
        assertTrue(Host.idleUntil { image.drawable != null })
        assertEquals("market://details?id=com.example.greetings", sent(home) { image.performClick() }.dataString)
    }
}
