/*
 * Drives the app through Robolectric from the home grid to a template's preview, then on through
 * the make screen, the photo, crop, text and song pickers, and the result screen, against a local
 * ContentServer. Before each test, serve() stops any earlier server, resets the ad and clip
 * singletons and starts a fresh server, so tests share no state. Each test opens a template by
 * title, acts through clicks and dialogs, waits with Host.idleUntil and moves between screens with
 * follow and Host.back. Exported videos are checked outside the app: probe reads size, length and
 * audio codec through ffprobe, and pixel reads one RGB pixel through ffmpeg, which assertColour
 * compares within 23 per channel. WatchedAd, queued as the next rewarded ad, grants its reward at
 * once, so the watermark and premium unlocks can succeed.
 */
package com.alvora.video.status.maker.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import contentserver.ContentServer
import contentserver.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.io.File

/** The template jobs, from the home grid against the local content server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateJobsTest : AppTest() {
    @Before
    fun start() {
        // Tests that need a server with other settings call serve again, which stops this one
        // first.
        serve()
    }

    @Test
    fun makeAVideoFromATemplateWithPhotosTextsAndASong() {
        // The colour of this first photo is what the export's frame at 1 s is compared with at the
        // end.
        Host.addPhoto("Trip", "beach.jpg", "0xD32F2F", 640, 480)
        Host.addPhoto("Family", "mum.jpg", "0x1976D2", 480, 640)
        val preview = open("Best Friends")
        preview.binding!!.create.performClick()
        // follow waits up to 30 s for the next screen started from preview and fails the test if
        // none appears.
        val make = follow<MakeActivity>(preview)

        // Slot 1 from the Trip folder, then slot 2 from the Family folder, each through the crop screen.
        tapCell(make.binding!!.recyclerView, 0)
        // The strip shows both photo slots and the text cell side by side.
        assertEquals(3, make.binding!!.recyclerView.childCount)
        // Tapping slot 0 opened the photo picker; the loop then fills one slot per folder,
        // choosing the folder in the drawer before taking its first photo.
        var photos = follow<PhotoActivity>(make)
        for (folder in listOf("Trip", "Family")) {
            // tapMenu clicks the first clickable view inside the toolbar other than the toolbar
            // itself, which opens the drawer.
            tapMenu(photos.binding.toolbar2)
            tapWhenShown(photos.binding.drawerFrame, folder)
            tapCell(photos.binding.recyclerview, 0)
            val crop = follow<CropActivity>(photos)
            crop.binding.done.performClick()
            // The cast fails if going back from the crop screen lands anywhere but the photo
            // picker.
            photos = Host.back(crop) as PhotoActivity
        }
        photos.binding.done.performClick()
        Host.back(photos)
        // Each photo is cropped to its square slot.
        for (slot in make.imageList) {
            // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight, and it sets
            // outWidth to -1 when the file cannot be decoded, so the check outWidth > 0 also
            // proves that the crop is a readable image.
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(slot.newPath, size)
            assertTrue(File(slot.newPath!!).name.startsWith("crop_") && size.outWidth == size.outHeight && size.outWidth > 0)
        }

        // Texts: a name typed, the date and time picked, a counter.
        tapCell(make.binding!!.recyclerView, 2)
        // The text cell opens a dialog with one edit field per template text; the list is awaited
        // until it shows all three fields.
        val texts = Host.dialog() as app.dialogs.AdView
        val fields = texts.binding!!.recyclerView
        Host.idleUntil { fields.childCount == 3 }
        edit(fields, 0).setText("Asha")
        // Clicking the date field opens a date picker; months there count from 0, so 2 is March,
        // and confirming it opens a time picker.
        edit(fields, 1).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 2, 8) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 45) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field is written only after the time is confirmed, so the test waits for "PM" before
        // reading it: 18:45 on 8 March 2027 reads "08 Mar 2027, 06.45 PM".
        Host.idleUntil { "PM" in edit(fields, 1).text }
        assertEquals("08 Mar 2027, 06.45 PM", edit(fields, 1).text.toString())
        edit(fields, 2).setText("12")
        texts.binding!!.ok.performClick()

        // A song, its window moved to start at 5 s of 20.
        Host.addSong("Songs", "tune.mp3", 20)
        // The song is added only now, so the song screen lists tune.mp3, which is 20 s long.
        make.binding!!.changeMusic.performClick()
        // pickSong drags the trim window from 1/8 to 3/8 of the bar's width, a quarter of it,
        // which for a 20 s song moves the start to 5 s, hence "00:05".
        val music = pickSong(make)
        // Row 1 is bound again, as scrolling does, and must show the same texts instead of adding
        // to them.
        assertRebindKeepsTexts(music.albumFragment.binding.recyclerview)
        // The title is read up to the first '-'; the part before it is the file name without .mp3.
        assertEquals("tune", music.musicDialog!!.binding!!.title.text.toString().substringBefore('-'))
        assertEquals("00:05", make.musicStart)

        make.binding!!.export.performClick()
        // Exporting can take up to 120 s before the result screen opens.
        val result = follow<ResultActivity>(make, 120000)
        val video = File(result.intent.getStringExtra("path")!!)
        // The probe string is width x height, length in seconds to one decimal, and audio codec: a
        // 720x720 video, 6.0 s long, with AAC audio.
        assertEquals("720x720 6.0 aac", probe(video))
        // The first seconds show the user's first photo.
        assertColour(0xD32F2F, pixel(video, 1.0, 360, 300))
    }

    @Test
    fun anExportWhoseSongIsGoneIsToldAndTheSongScreenOpensWithNoSongs() {
        val preview = open("Best Friends")
        preview.binding!!.create.performClick()
        val make = follow<MakeActivity>(preview)
        make.binding!!.changeMusic.performClick()
        // With nothing in the Songs folder yet, the song screen opens with an empty list.
        val none = follow<MusicActivity>(make)
        assertEquals(0, none.binding.recyclerview.adapter!!.itemCount)
        none.onBackPressed()
        Host.back(none)

        // The picked song is deleted before the export.
        val song = Host.addSong("Songs", "tune.mp3", 20)
        make.binding!!.changeMusic.performClick()
        pickSong(make)
        // The song is deleted after it was picked, so the export has no source for its audio.
        song.delete()
        make.binding!!.export.performClick()
        // idleUntil returns false if the progress dialog still shows after 120 s, which fails the
        // assertion.
        assertTrue(Host.idleUntil(120000) { !make.progressDialog!!.isShowing })
        assertEquals("Please try again!", ShadowToast.getTextOfLatestToast())
        // No screen follows the make screen, so no result was opened for the failed export.
        assertEquals(null, Host.next(make))
    }

    @Test
    fun aDamagedPhotoOpensInTheCropScreenAndIsRefused() {
        // The photo file is overwritten with plain text, so its name is listed but it cannot be
        // decoded.
        Host.addPhoto("Trip", "beach.jpg", "0xD32F2F", 640, 480).writeText("not a picture")
        val preview = open("Best Friends")
        preview.binding!!.create.performClick()
        val make = follow<MakeActivity>(preview)
        tapCell(make.binding!!.recyclerView, 0)
        val photos = follow<PhotoActivity>(make)
        tapCell(photos.binding.recyclerview, 0)
        val crop = follow<CropActivity>(photos)
        crop.binding.done.performClick()
        assertEquals("Can not crop this photo!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun removingTheWatermarkWithARewardedAdLeavesNoMarkAndAnEmptyTextFallsBack() {
        val preview = open("Best Friends")
        // WatchedAd is queued before the make screen opens; its reward is what removes the
        // watermark further down.
        RewardedAd.setNextAdForTest(WatchedAd())
        preview.binding!!.create.performClick()
        val make = follow<MakeActivity>(preview)
        tapCell(make.binding!!.recyclerView, 2)
        val texts = Host.dialog() as app.dialogs.AdView
        Host.idleUntil { texts.binding!!.recyclerView.childCount == 3 }
        // An emptied name field makes {name} expand to the template's own text, Riya.
        edit(texts.binding!!.recyclerView, 0).setText("")
        texts.binding!!.ok.performClick()
        assertEquals("Riya", make.expandTextPlaceholders("{name}"))
        // The date row's holder, bound again to the name row as scrolling does, types rather than picks a date.
        val fields = texts.binding!!.recyclerView
        // The date row's holder, at position 1, is bound to the name row at position 0; it must
        // then behave as a text field, focusable in touch mode, and open no date picker when
        // clicked.
        val holder = fields.findViewHolderForAdapterPosition(1)!!
        (fields.adapter as app.ui.adapter.EditFieldAdapter).bindViewHolder(holder, 0)
        val name = holder.itemView.findViewById<android.widget.EditText>(com.alvora.video.status.maker.R.id.edit)
        assertTrue(name.isFocusableInTouchMode)
        name.setText("")
        name.performClick()
        assertFalse(ShadowDialog.getLatestDialog() is DatePickerDialog)

        // The template's own first photo is teal; the mark sits in the bottom right corner.
        val marked = export(make)
        // The point (600, 668) lies in the bottom right of the 720x720 frame, where the white mark
        // covers the photo.
        assertColour(0xFFFFFF, pixel(marked, 1.0, 600, 668))
        make.binding!!.waterFrame.performClick()
        // Host.tap taps the view in the dialog that shows the text "Watch", which shows the queued
        // WatchedAd.
        Host.tap(Host.dialog()!!.window!!.decorView, "Watch")
        assertEquals(View.GONE, make.binding!!.waterFrame.visibility)
        val clean = export(make)
        assertColour(0x009688, pixel(clean, 1.0, 600, 668))
        // Without a song of the user's, the template's own audio plays.
        assertEquals("720x720 6.0 aac", probe(clean))
    }

    @Test
    fun previewPlaysTheServersPreviewInALoopAndATapPausesIt() {
        val preview = open("Love Story")
        val player = preview.player!!
        // 101 is the id of the Love Story template, the same id that names its cache folder and
        // fills reason in the report.
        assertEquals(server!!.address + "alvora/v/101.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // REPEAT_MODE_ONE replays the single preview item without end.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // With no controller shown, taps reach the touch overlay, which toggles playWhenReady.
        assertFalse(preview.binding!!.playerView.useController)
        assertTrue(Host.idleUntil { player.playbackState == Player.STATE_READY && player.isPlaying })
        preview.binding!!.touch.performClick()
        assertFalse(player.playWhenReady)
        assertTrue(preview.binding!!.play.isShown)
        preview.binding!!.touch.performClick()
        assertTrue(player.playWhenReady)
    }

    @Test
    fun aReportReachesTheServerOnlyWhenComplete() {
        val preview = open("Love Story")
        preview.binding!!.report.performClick()
        val report = (Host.dialog() as app.dialogs.ReportDialog).binding!!
        report.submit.performClick()
        // The checks run in a fixed order, reason, then message, then email, so each toast names
        // the first field that is missing or wrong.
        assertEquals("Please select a reason!", ShadowToast.getTextOfLatestToast())
        report.other.performClick()
        report.submit.performClick()
        assertEquals("Please write a message!", ShadowToast.getTextOfLatestToast())
        report.message.setText("Wrong song")
        report.email.setText("not an address")
        report.submit.performClick()
        assertEquals("Please enter a valid email!", ShadowToast.getTextOfLatestToast())
        // None of the refused submits reached the server.
        assertTrue(server!!.reports.isEmpty())
        report.email.setText("asha@example.com")
        // With the server out of reach nothing is sent, and the user is asked to retry.
        server!!.stop()
        report.submit.performClick()
        assertTrue(Host.idleUntil { ShadowToast.getTextOfLatestToast() == "Please try again!" })
        assertTrue(report.root.isShown)
        // The new server is stored in server, so the @After step stops it.
        server = ContentServer().start()
        report.submit.performClick()
        assertTrue(Host.idleUntil { server!!.reports.isNotEmpty() })
        // The report is form-encoded: reason is the template id, the space becomes + and the @
        // becomes %40.
        assertEquals("reason=101&option=Other&message=Wrong+song&email=asha%40example.com", server!!.reports[0])
    }

    @Test
    fun aPremiumTemplateUnlocksOnlyWithAWatchedAd() {
        val home = home()
        var preview = open(home, "Birthday Wishes")
        // Birthday Wishes is a premium template, so its preview shows the premium mark.
        assertTrue(preview.binding!!.premium.isShown)
        preview.binding!!.create.performClick()
        Host.tap(Host.dialog()!!.window!!.decorView, "Watch")
        // With no ad queued, the Watch button only shows a toast and opens no screen.
        assertEquals("Video is not ready!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Host.next(preview))

        // The preview is reopened from the same home screen, this time with WatchedAd queued.
        preview.finish()
        RewardedAd.setNextAdForTest(WatchedAd())
        preview = open(home, "Birthday Wishes")
        preview.binding!!.create.performClick()
        Host.tap(Host.dialog()!!.window!!.decorView, "Watch")
        assertFalse(preview.binding!!.premium.isShown)
        assertEquals("Birthday Wishes", follow<MakeActivity>(preview).template!!.title)
    }

    @Test
    fun aTemplateDownloadsOnceWithProgressAndOpensFromThenOn() {
        val preview = open("Love Story")
        preview.binding!!.create.performClick()
        // The first create downloads the template and shows its progress in downloadDialog.
        val progress = preview.downloadDialog!!
        assertTrue(progress.isShowing)
        val make = follow<MakeActivity>(preview)
        assertFalse(progress.isShowing)
        // The zip is unpacked into the template/101 folder and then deleted.
        assertTrue(File(preview.cacheDir, "template/101/python.json").exists())
        assertFalse(File(preview.cacheDir, "template/101.zip").exists())
        make.finish()
        // Once the template is cached, create opens the make screen without showing the download
        // progress.
        preview.binding!!.create.performClick()
        assertFalse(progress.isShowing)
        assertEquals("Love Story", (Host.next(preview) as MakeActivity).template!!.title)
    }

    @Test
    fun aDownloadWithoutALengthOpensTheTemplateAndAFailedOneIsTold() {
        // This server leaves out download lengths; serve stops the previous server first.
        serve(ContentServer(lengths = false))
        var preview = open("Love Story")
        preview.binding!!.create.performClick()
        follow<MakeActivity>(preview).finish()
        assertTrue(File(preview.cacheDir, "template/101/python.json").exists())
        // With no length known the bar showed no progress, rather than a negative one.
        assertEquals(0, preview.downloadDialog!!.getProgress())

        preview.finish()
        // The connection drops before the next download.
        preview = open("Best Friends")
        // Stopping the server before create makes the download of Best Friends fail.
        server!!.stop()
        preview.binding!!.create.performClick()
        assertTrue(Host.idleUntil { !preview.downloadDialog!!.isShowing })
        assertEquals("Please try again!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Host.next(preview))
    }

    @Test
    fun theResultScreenSharesTheVideoAndUploadsIt() {
        // Installing a package named com.whatsapp lets the WhatsApp button find the app; Facebook
        // is not installed, so its button only shows a toast.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val preview = open("Love Story")
        preview.binding!!.create.performClick()
        val result = follow<ResultActivity>(follow<MakeActivity>(preview).also { it.binding!!.export.performClick() }, 120000)
        val video = result.intent.getStringExtra("path")!!
        // sent taps and returns the newest intent the app sent to another app.
        val share = sent(result) { result.binding!!.whatsapp.performClick() }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        // The stream Uri's path must point to the exported file.
        assertEquals(File(video), File(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.path!!))
        result.binding!!.fb.performClick()
        assertEquals("Facebook have not been installed!", ShadowToast.getTextOfLatestToast())

        result.binding!!.upload.performClick()
        val upload = (Host.dialog() as app.dialogs.UploadDialog).binding!!
        upload.upload.performClick()
        assertEquals("Please input your name!", ShadowToast.getTextOfLatestToast())
        upload.name.setText("Asha")
        upload.category.performClick()
        tapWhenShown(Host.dialog()!!.window!!.decorView, "Birthday")
        assertEquals("Birthday", upload.category.text.toString())
        upload.upload.performClick()
        // Moves the main looper's clock on by 21 s, so main-thread work of the upload that is
        // posted with a delay runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertEquals("Upload success!", ShadowToast.getTextOfLatestToast())
    }

    // A rewarded ad the user watches to the end.
    private class WatchedAd : RewardedAd() {
        /**
         * The listener is called at once with a reward of 1, so the reward flow runs without an ad
         * being shown.
         */
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
            listener.onUserEarnedReward(object : RewardItem {
                override fun getAmount() = 1
                override fun getType() = "reward"
            })
    }

    /**
     * Each export opens a new result screen, whose "path" extra names the video file.
     */
    private fun export(make: MakeActivity): File {
        make.binding!!.export.performClick()
        return File(follow<ResultActivity>(make, 120000).intent.getStringExtra("path")!!)
    }

    /**
     * The row must already be laid out at this position; otherwise the !! throws.
     */
    private fun edit(fields: RecyclerView, position: Int) =
        fields.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.EditText>(
            com.alvora.video.status.maker.R.id.edit)
}
