package com.alvora.video.status.maker.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdController
import app.util.AdConfig
import com.alvora.video.status.maker.view.TrimView
import contentserver.ContentServer
import contentserver.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The template jobs, from the home grid against the local content server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateJobsTest {
    private val server = ContentServer()

    @Before
    fun freshProcess() {
        AdConfig.instance = null
        InterstitialAdController.instance = null
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun makeAVideoFromATemplateWithPhotosTextsAndASong() {
        Host.addPhoto("Trip", "beach.jpg", "0xD32F2F", 640, 480)
        Host.addPhoto("Family", "mum.jpg", "0x1976D2", 480, 640)
        val preview = open("Best Friends")
        preview.binding!!.create.performClick()
        val make = follow<MakeActivity>(preview)

        // Slot 1 from the Trip folder, then slot 2 from the Family folder, each through the crop screen.
        tapCell(make.binding!!.recyclerView, 0)
        var photos = follow<PhotoActivity>(make)
        for (folder in listOf("Trip", "Family")) {
            tapMenu(photos.binding.toolbar2)
            tapWhenShown(photos.binding.drawerFrame, folder)
            tapCell(photos.binding.recyclerview, 0)
            val crop = follow<CropActivity>(photos)
            crop.binding.done.performClick()
            photos = Host.back(crop) as PhotoActivity
        }
        photos.binding.done.performClick()
        Host.back(photos)
        assertTrue(make.imageList.all { File(it.newPath!!).name.startsWith("crop_") })

        // Texts: a name typed, the date and time picked, a counter.
        tapCell(make.binding!!.recyclerView, 2)
        val texts = Host.dialog() as app.dialogs.AdView
        val fields = texts.binding!!.recyclerView
        Host.idleUntil { fields.childCount == 3 }
        edit(fields, 0).setText("Asha")
        edit(fields, 1).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 2, 8) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 45) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idleUntil { "PM" in edit(fields, 1).text }
        assertEquals("08 Mar 2027, 06.45 PM", edit(fields, 1).text.toString())
        edit(fields, 2).setText("12")
        texts.binding!!.ok.performClick()

        // A song, its window moved to start at 5 s of 20.
        Host.addSong("Songs", "tune.mp3", 20)
        make.binding!!.changeMusic.performClick()
        val music = follow<MusicActivity>(make)
        tapCell(music.binding.recyclerview, 0)
        val trim = music.helper!!.binding!!.trimView
        assertEquals("tune", music.helper!!.binding!!.title.text.toString().substringBefore('-'))
        drag(trim, trim.width / 8f, trim.width / 8f + trim.width / 4f)
        music.helper!!.binding!!.ok.performClick()
        Host.back(music)
        assertEquals("00:05", make.musicStart)

        make.binding!!.export.performClick()
        val result = follow<ResultActivity>(make, 120000)
        val video = File(result.intent.getStringExtra("path")!!)
        assertEquals("720x720 6.0 aac", probe(video))
        // The first seconds show the user's first photo.
        assertColour(0xD32F2F, pixel(video, 1.0, 360, 300))
    }

    private fun open(title: String): PreviewActivity {
        var activity: Activity = Host.launch()
        assertTrue(Host.idleUntil {
            Host.allowPermissions(activity)
            Host.next(activity)?.let { activity = it }
            (activity as? MainActivity)?.homeFragment?.binding?.recyclerview?.childCount ?: 0 > 2
        })
        val home = (activity as MainActivity).homeFragment!!
        home.binding.recyclerview.scrollToPosition(home.gridItems.indexOfFirst { it.title == title })
        Host.idleUntil { title in Host.visibleTexts(home.binding.recyclerview) }
        Host.tap(home.binding.recyclerview, title)
        return follow(activity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> follow(from: Activity, timeoutMs: Long = 30000): T {
        var next: Activity? = null
        assertTrue("No screen after " + Host.describe(from), Host.idleUntil(timeoutMs) {
            next = Host.next(from)
            next != null
        })
        return next as T
    }

    // The toolbar's icon.
    private fun tapMenu(toolbar: View) = Host.find(toolbar) { it !== toolbar && it.hasOnClickListeners() }!!.performClick()

    private fun tapWhenShown(root: View, text: String) {
        Host.idleUntil { text in Host.visibleTexts(root) }
        Host.tap(root, text)
    }

    private fun tapCell(list: RecyclerView, position: Int) {
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        val cell = list.findViewHolderForAdapterPosition(position)!!.itemView
        Host.find(cell) { it.hasOnClickListeners() }!!.performClick()
        Host.idleUntil(500) { false }
    }

    private fun edit(fields: RecyclerView, position: Int) =
        fields.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.EditText>(
            com.alvora.video.status.maker.R.id.edit)

    private fun drag(view: TrimView, from: Float, to: Float) {
        val now = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0))
    }

    private fun probe(video: File): String {
        fun run(vararg entries: String) = ProcessBuilder(listOf("ffprobe", "-v", "error") + entries + video.path)
            .start().inputStream.readBytes().toString(Charsets.UTF_8).trim()
        val size = run("-select_streams", "v", "-show_entries", "stream=width,height", "-of", "csv=s=x:p=0")
        val length = run("-show_entries", "format=duration", "-of", "csv=p=0").toDouble()
        val audio = run("-select_streams", "a", "-show_entries", "stream=codec_name", "-of", "csv=p=0")
        return "$size ${"%.1f".format(length)} $audio"
    }

    private fun assertColour(rgb: Int, actual: List<Int>) =
        assertTrue("$actual", listOf(16, 8, 0).zip(actual).all { (shift, c) -> Math.abs((rgb shr shift and 0xFF) - c) < 24 })

    private fun pixel(video: File, second: Double, x: Int, y: Int): List<Int> {
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "$second", "-i", video.path, "-frames:v", "1",
            "-vf", "crop=1:1:$x:$y", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        return process.inputStream.readBytes().map { it.toInt() and 0xFF }
    }
}
