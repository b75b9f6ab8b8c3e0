package com.alvora.video.status.maker.activity

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.TemplateAdapter
import app.ui.binding.ThumbItemBaseBinding
import app.ads.InterstitialAdController
import app.clip.ClipManager
import app.util.AdConfig
import contentserver.ContentServer
import contentserver.Host
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File

// What a user does on the app's screens, and what they see of a video, shared by the job tests.

/** Each test is a fresh app process against the local content server, which serve() starts. */
abstract class AppTest {
    protected var server: ContentServer? = null

    @Before
    fun freshProcess() {
        AdConfig.instance = null
        InterstitialAdController.instance = null
        ClipManager.instance = ClipManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    protected fun serve(server: ContentServer = ContentServer()): ContentServer {
        this.server?.stop()
        freshProcess()
        return server.start().also { this.server = it }
    }
}

internal fun open(title: String): PreviewActivity = open(home(), title)

internal fun home(): MainActivity {
    var activity: Activity = Host.launch()
    assertTrue(Host.idleUntil {
        Host.allowPermissions(activity)
        Host.next(activity)?.let { activity = it }
        (activity as? MainActivity)?.homeFragment?.binding?.recyclerview?.childCount ?: 0 > 2
    })
    return activity as MainActivity
}

internal fun open(activity: MainActivity, title: String): PreviewActivity {
    card(activity.homeFragment!!.binding.recyclerview, title).mainFrame.performClick()
    return follow(activity)
}

// What the app asked another app to do after the user's tap.
internal fun sent(from: Activity, tap: () -> Unit): Intent {
    val before = Host.outside.size
    tap()
    assertTrue(Host.idleUntil { Host.next(from); Host.outside.size > before })
    return Host.outside.last()
}

// The card of a template in a grid, scrolled to as a user would.
internal fun card(list: RecyclerView, title: String): ThumbItemBaseBinding {
    list.scrollToPosition((list.adapter as TemplateAdapter).templateList.indexOfFirst { it?.title == title })
    var card: ThumbItemBaseBinding? = null
    assertTrue("No $title", Host.idleUntil {
        card = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<TemplateAdapter.TemplateViewHolder>().firstOrNull { it.binding.name.text == title }?.binding
        card != null
    })
    return card!!
}

// The titles a template grid holds.
internal fun titles(list: RecyclerView) =
    (list.adapter as TemplateAdapter).templateList.filter { it?.viewType == 1 }.map { it!!.title }

@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> follow(from: Activity, timeoutMs: Long = 30000): T {
    var next: Activity? = null
    assertTrue("No screen after " + Host.describe(from), Host.idleUntil(timeoutMs) {
        next = Host.next(from)
        next != null
    })
    return next as T
}

// The toolbar's icon.
internal fun tapMenu(toolbar: View) = Host.find(toolbar) { it !== toolbar && it.hasOnClickListeners() }!!.performClick()

internal fun tapWhenShown(root: View, text: String) {
    Host.idleUntil { text in Host.visibleTexts(root) }
    Host.tap(root, text)
}

internal fun tapCell(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    assertTrue("No cell $position", Host.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
    val cell = list.findViewHolderForAdapterPosition(position)!!.itemView
    Host.find(cell) { it.hasOnClickListeners() }!!.performClick()
    Host.idleUntil(500) { false }
}

// Scrolling binds a row's holder again: it shows that row's texts, not added to the ones it had.
@Suppress("UNCHECKED_CAST")
internal fun assertRebindKeepsTexts(list: RecyclerView) {
    fun texts(view: View): List<String> = if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? android.widget.TextView)?.text?.toString())
    assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
    val holder = list.findViewHolderForAdapterPosition(1)!!
    val shown = texts(holder.itemView)
    (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
    assertEquals(shown, texts(holder.itemView))
}

// The whole view lies on the screen, where the user can see and tap it.
internal fun assertOnScreen(view: View?) {
    val shown = Rect()
    assertTrue("$view off screen", view != null && view.isShown && view.getGlobalVisibleRect(shown) &&
        shown.width() == view.width && shown.height() == view.height)
}

// A finger put down on the view at from, moved in steps to to, and lifted.
internal fun drag(view: View, from: PointF, to: PointF, steps: Int = 1) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
    for (step in 1..steps) {
        val x = from.x + (to.x - from.x) * step / steps
        val y = from.y + (to.y - from.y) * step / steps
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0))
        Host.idleUntil(100) { false }
    }
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to.x, to.y, 0))
}

// The song picker the screen opened: the first song, its window moved a quarter of the bar on, and OK.
internal fun pickSong(from: Activity): MusicActivity {
    val music = follow<MusicActivity>(from)
    tapCell(music.binding.recyclerview, 0)
    val trim = music.musicDialog!!.binding!!.trimView
    drag(trim, PointF(trim.width / 8f, trim.height / 2f), PointF(trim.width * 3 / 8f, trim.height / 2f))
    assertOnScreen(music.musicDialog!!.binding!!.ok)
    music.musicDialog!!.binding!!.ok.performClick()
    Host.back(music)
    return music
}

internal fun ffprobe(file: File, vararg entries: String) = ProcessBuilder(listOf("ffprobe", "-v", "error") + entries + file.path)
    .start().inputStream.readBytes().toString(Charsets.UTF_8).trim()

internal fun length(file: File) = ffprobe(file, "-show_entries", "format=duration", "-of", "csv=p=0").toDouble()

internal fun probe(video: File): String {
    val size = ffprobe(video, "-select_streams", "v", "-show_entries", "stream=width,height", "-of", "csv=s=x:p=0")
    val audio = ffprobe(video, "-select_streams", "a", "-show_entries", "stream=codec_name", "-of", "csv=p=0")
    return "$size ${"%.1f".format(length(video))} $audio"
}

internal fun assertColour(rgb: Int, actual: List<Int>) =
    assertTrue("$actual", listOf(16, 8, 0).zip(actual).all { (shift, c) -> Math.abs((rgb shr shift and 0xFF) - c) < 24 })

internal fun pixel(video: File, second: Double, x: Int, y: Int): List<Int> {
    val process = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "$second", "-i", video.path, "-frames:v", "1",
        "-vf", "crop=1:1:$x:$y", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
    return process.inputStream.readBytes().map { it.toInt() and 0xFF }
}
