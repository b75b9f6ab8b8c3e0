/*
 * Launches the app from the splash against the local content server and follows start-up under
 * different replies. A normal reply must reach MainActivity with three templates, their premium
 * and new marks, and cards shaped like their templates. Status 502 must stop at a notice with no
 * permission request and no next screen. A catalogue served under another password must leave the
 * no-internet dialog open.
 */
package com.alvora.video.status.maker.activity

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import contentserver.ContentServer
import contentserver.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start-up from the launcher against the local content server. */
@RunWith(RobolectricTestRunner::class)
class StartupTest : AppTest() {
    private fun launch(server: ContentServer): Activity {
        serve(server)
        return Host.launch()
    }

    @Test
    fun startUpReachesTheHomeScreenWithTheCatalogue() {
        var activity = launch(ContentServer())
        // Each pass grants pending permissions and moves to the next started activity. It ends
        // once home's grid has more than two children.
        assertTrue(Host.idleUntil {
            Host.allowPermissions(activity)
            Host.next(activity)?.let { activity = it }
            (activity as? MainActivity)?.homeFragment?.binding?.recyclerview?.childCount ?: 0 > 2
        })
        val home = (activity as MainActivity).homeFragment!!
        // Only items of viewType 1 are template cards; other view types are skipped.
        val titles = home.gridItems.filter { it.viewType == 1 }.map { it.title }
        assertEquals(listOf("Love Story", "Birthday Wishes", "Best Friends"), titles)
        // Two banners and the ad page put between them.
        assertEquals(3, home.headerBinding.bannerPager.adapter!!.count)
        val grid = home.binding.recyclerview
        // Only cards laid out on screen are read, so Best Friends may be missing and is dropped
        // before the premium comparison.
        val cards = (0 until grid.childCount).mapNotNull { grid.getChildViewHolder(grid.getChildAt(it)) as? app.ui.adapter.TemplateAdapter.TemplateViewHolder }
        val premium = cards.associate { it.binding.name.text.toString() to (it.binding.premium.visibility == View.VISIBLE) }
        assertEquals(mapOf("Love Story" to false, "Birthday Wishes" to true), premium.filterKeys { it != "Best Friends" })
        assertTrue(cards.first { it.binding.name.text == "Love Story" }.binding.newtag.isShown)
        // A card has its template's shape: Love Story is 720 wide and 1280 tall.
        val thumb = cards.first { it.binding.name.text == "Love Story" }.binding.thumbView.layoutParams
        // Height over width must be 1280/720, about 1.78, within 0.01.
        assertEquals(1280.0 / 720, thumb.height.toDouble() / thumb.width, 0.01)
    }

    @Test
    fun aBlockedAppShowsItsNoticeAndGoesNoFurther() {
        val splash = launch(ContentServer(status = 502))
        assertTrue(Host.idleUntil { Host.dialog() != null })
        assertEquals(listOf("Attention!", "A server error has occurred, Please try again after some time!", "Ok"),
            Host.visibleTexts(Host.dialog()!!.window!!.decorView))
        // Idling two seconds on a condition that is never met shows that nothing further happens
        // while the notice is up.
        Host.idleUntil(2000) { false }
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertNull(shadowOf(splash).nextStartedActivity)
        (Host.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Host.idleUntil(2000) { splash.isFinishing })
    }

    @Test
    fun aWrongCataloguePasswordLeavesTheNoInternetDialog() {
        val splash = launch(ContentServer(cataloguePassword = "another password"))
        assertTrue(Host.idleUntil { Host.dialog() != null })
        assertTrue(Host.visibleTexts(Host.dialog()!!.window!!.decorView).contains("No Internet!"))
        // A wrong password requests no permission, starts no activity and leaves the splash open.
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
