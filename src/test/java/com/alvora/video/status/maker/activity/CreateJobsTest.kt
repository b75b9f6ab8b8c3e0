/*
 * Drives the create flow under Robolectric on a 360x640 dp screen, with the local content server
 * serving. editor() adds four photos in two folders through Host, picks them in the photo picker
 * and chooses 9:16, which opens CreateActivity with one clip per photo in ClipManager. The tests
 * then work on that shared clip list: transitions and preview, arranging and cropping, a song,
 * export, and the discard prompt. withSong() adds a trimmed 20 s song on top.
 */
package com.alvora.video.status.maker.activity

import app.clip.ClipManager
import app.util.AdConfig
import com.alvora.video.status.maker.create.activity.CreateActivity
import androidx.recyclerview.widget.RecyclerView
import contentserver.Host
import android.graphics.PointF
import android.view.View
import com.alvora.video.status.maker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import org.robolectric.shadows.ShadowToast
import com.alvora.video.status.maker.create.activity.PhotoActivity as CreatePhotoActivity

/** Create, the user's own slideshow, from the home screen's create button against the local content server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CreateJobsTest : AppTest() {
    @Before
    fun start() {
        serve()
    }

    // Four photos from two folders on a 9:16 canvas, after the picker refused two.
    private fun editor(): CreateActivity {
        // Each photo is 640x480 and named after its folder and index, for example Trip0.jpg and
        // Trip1.jpg.
        for ((folder, colours) in mapOf("Trip" to listOf("0xD32F2F", "0x388E3C"), "Family" to listOf("0x1976D2", "0xFBC02D")))
            for ((i, colour) in colours.withIndex()) Host.addPhoto(folder, "$folder$i.jpg", colour, 640, 480)
        val home = home()
        home.binding.create.performClick()
        val picker = follow<CreatePhotoActivity>(home)
        for ((n, folder) in listOf("Trip", "Family").withIndex()) {
            tapMenu(picker.binding!!.toolbar2)
            // On the first pass only, the folder list is checked to keep its texts when its rows
            // are rebound.
            if (n == 0) assertRebindKeepsTexts(Host.find(picker.binding!!.drawerFrame) { it is RecyclerView } as RecyclerView)
            tapWhenShown(picker.binding!!.drawerFrame, folder)
            tapCell(picker.binding!!.recyclerview, 0)
            tapCell(picker.binding!!.recyclerview, 1)
            // With two photos picked, Done is refused with a toast. After the second folder, four
            // are picked and Done proceeds.
            if (n == 0) {
                picker.binding!!.done.performClick()
                assertEquals("Minimum 3 photo required!", ShadowToast.getTextOfLatestToast())
            }
        }
        picker.binding!!.done.performClick()
        // Done opens a ratio dialog, and choosing 9:16 then OK starts the editor.
        tapWhenShown(Host.dialog()!!.window!!.decorView, "9:16")
        Host.tap(Host.dialog()!!.window!!.decorView, "OK")
        val editor = follow<CreateActivity>(picker)
        assertEquals(4, ClipManager.instance!!.clips.size)
        return editor
    }

    @Test
    fun photosPickedFromFoldersBecomeTheEditorsClips() {
        editor()
        // Photos 640x480 on a 9:16 canvas: as tall as they are, 9:16 wide.
        assertEquals(listOf(270, 480), AdConfig.instance!!.dimension.toList())
    }

    @Test
    fun transitionsAreSetPerSlotForAllOrAtRandomAndThePreviewPlays() {
        val editor = editor()
        val clips = ClipManager.instance!!.clips
        // The strip shows the first two photos with the transition cell between them.
        val strip = editor.binding!!.recyclerView
        // The strip fills after layout, so the test idles until it has children before finding
        // position 2.
        assertTrue(Host.idleUntil { strip.childCount > 0 })
        assertOnScreen(strip.findViewHolderForAdapterPosition(2)?.itemView)
        // Position 1 is the transition cell; the sixth transition chosen there goes to the first
        // clip only.
        tapCell(strip, 1)
        assertTrue(editor.binding!!.transitionLinear.isShown)
        tapCell(editor.binding!!.recyclerview, 5)
        assertEquals(editor.transitions[5].transitionId, clips[0].transition!!.type)
        assertEquals(null, clips[1].transition)
        assertOnScreen(editor.binding!!.applyAll)
        editor.binding!!.applyAll.performClick()
        // Apply all gives all four clips that transition and closes the panel.
        assertEquals(List(4) { editor.transitions[5].transitionId }, clips.map { it.transition?.type })
        assertFalse(editor.binding!!.transitionLinear.isShown)
        tapCell(editor.binding!!.recyclerView, 3)
        assertOnScreen(editor.binding!!.randomAll)
        editor.binding!!.randomAll.performClick()
        // Random all leaves every clip with a transition, none of type 999.
        assertTrue(clips.all { it.transition != null && it.transition!!.type != 999 })

        // The preview plays from the start; a tap pauses it.
        val start = editor.binding!!.progressBar.progress
        // A change from the starting progress shows the preview is running before the tap pauses
        // it.
        assertTrue(Host.idleUntil { editor.binding!!.progressBar.progress != start })
        editor.binding!!.touch.performClick()
        assertTrue(editor.binding!!.play.isShown)
    }

    @Test
    fun arrangingByDragAndCroppingAPhotoChangeTheEditorsClips() {
        val editor = editor()
        val before = ClipManager.instance!!.clips.map { it.imagePath }
        editor.binding!!.arrange.performClick()
        val arrange = follow<OneActivity>(editor)
        val list = arrange.binding!!.recyclerview
        assertTrue(Host.idleUntil { list.childCount == 4 })
        // The first photo's handle dragged below the third.
        val handle = list.getChildAt(0).findViewById<View>(R.id.drag)
        // The handle's centre in list coordinates: x adds the parent's left, y adds the first
        // row's top.
        val at = PointF(handle.left + handle.width / 2f + (handle.parent as View).left, list.getChildAt(0).top + handle.top + handle.height / 2f)
        drag(list, at, PointF(at.x, at.y + list.getChildAt(2).bottom - list.getChildAt(0).top), 12)
        // The order is copied at once, so later steps cannot alter the snapshot being compared.
        val arranged = ArrayList(arrange.selectedPaths)
        assertNotEquals(before[0], arranged[0])
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.crop).performClick()
        val crop = follow<CropActivity>(arrange)
        crop.binding.done.performClick()
        Host.back(crop)
        arrange.binding!!.done.performClick()
        Host.back(arrange)
        val after = ClipManager.instance!!.clips.map { it.imagePath }
        // Only the first three paths must keep the arranged order, because the fourth is replaced
        // by the cropped file.
        assertEquals(arranged.take(3), after.take(3))
        assertTrue(File(after[3]).name.startsWith("crop_"))
    }

    @Test
    fun aSongIsAddedTrimmedToTheSlideshowAndRemoved() {
        val editor = withSong(editor())
        assertTrue(editor.binding!!.musicName.text.startsWith("tune"))
        // From 5 s, as long as the four clips.
        assertEquals("12.0", "%.1f".format(length(File(editor.musicPath))))
        editor.binding!!.removeMusic.performClick()
        assertEquals(listOf("Add Music"), Host.visibleTexts(editor.binding!!.musicLinear))
        // Removing the song resets musicPath to an empty string, and the music row shows only Add
        // Music.
        assertEquals("", editor.musicPath)
    }

    @Test
    fun theSlideshowExportsWithMusicToTheMoviesFolder() {
        val editor = withSong(editor())
        editor.binding!!.export.performClick()
        // Export is given up to 180000 ms to reach ResultActivity.
        val result = follow<ResultActivity>(editor, 180000)
        val video = File(result.intent.getStringExtra("path")!!)
        assertEquals(File(AdConfig.instance!!.videoFolder), video.parentFile)
        // ffprobe prints 270x480x25/1, and replacing the first x25 with a space gives 270x480
        // 25/1.
        assertEquals("270x480 25/1", ffprobe(video, "-select_streams", "v", "-show_entries", "stream=width,height,r_frame_rate", "-of", "csv=s=x:p=0").replaceFirst("x25", " 25"))
        // Rounded to whole seconds, the video is 12 s, as long as the trimmed song.
        assertEquals("12", "%.0f".format(length(video)))
        assertEquals("audio", ffprobe(video, "-select_streams", "a", "-show_entries", "stream=codec_type", "-of", "csv=p=0"))
    }

    @Test
    fun leavingTheEditorAsksToDiscard() {
        val editor = editor()
        editor.onBackPressed()
        assertEquals(listOf("Discard!", "Are you sure you want to discard editing?", "Yes"), Host.visibleTexts(Host.dialog()!!.window!!.decorView))
        Host.tap(Host.dialog()!!.window!!.decorView, "Yes")
        assertTrue(editor.isFinishing)
    }

    // A 20 s song added from the phone's music and trimmed, once the editor has cut it.
    private fun withSong(editor: CreateActivity): CreateActivity {
        Host.addSong("Songs", "tune.mp3", 20)
        editor.binding!!.addMusic.performClick()
        pickSong(editor)
        // The song counts as in place once the editor's mediaPlayer is set.
        assertTrue(Host.idleUntil { editor.mediaPlayer != null })
        return editor
    }
}
