/*
 * Handles clicks from the creation screen's views, picking a branch by the action code given at
 * construction. Every branch reads or changes state held on the owning CreateActivity, such as its
 * binding, timeline items, music path and playback flag. The transition branches switch from the
 * transition panel back to the photo panel, and one of them rebuilds the timeline. The music
 * branches start MusicActivity for request 200 or clear the chosen track. Export stops preview,
 * picks the output file, builds an Encoder with even dimensions spanning the summed clip
 * durations, then points every clip at it before rendering.
 */
package com.alvora.video.status.maker.create.activity

import android.content.Intent
import android.view.View
import com.alvora.video.status.maker.activity.MusicActivity
import com.alvora.video.status.maker.activity.OneActivity
import app.clip.ClipManager
import app.create.callback.HideCancelTask
import app.create.callback.SaveCallback
import app.clip.Encoder
import app.clip.RenderAllRunnable
import app.util.Logger
import app.model.canvas.MediaItem
import app.transition.TransitionFactory
import java.io.File

/**
 * action is fixed per view when CreateActivity wires its listeners; a code outside 0..9 makes
 * onClick do nothing.
 */
class ClickHandler(private val action: Int, private val owner: CreateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.binding!!.photoLinear.visibility = View.VISIBLE
                owner.binding!!.transitionLinear.visibility = View.GONE
                // Closing the transition panel restores the photo panel and calls
                // seekPlayback(true), as the random branch does at its end.
                owner.seekPlayback(true)
            }

            1 -> {
                owner.applyTransition(888)
            }

            2 -> {
                // The transitions are copied, so dropping the first entry and shuffling leave
                // owner.transitions unchanged; the first entry never takes part in the random
                // pick.
                val mutableList = ArrayList(owner.transitions)
                mutableList.removeAt(0)
                mutableList.shuffle()

                owner.timelineItems.clear()

                // Image i gets transition i from the shuffled list, both in ClipManager and on the
                // timeline; n images give 2n-1 items, e.g. 3 images give image, transition, image,
                // transition, image.
                for (i in owner.imagePaths!!.indices) {
                    if (ClipManager.instance == null) {
                        ClipManager.instance = ClipManager(null)
                    }
                    ClipManager.instance!!.setTransition(i, TransitionFactory.createTransition(mutableList[i].transitionId), owner.transitionDurationMs, false)

                    owner.timelineItems.add(MediaItem(1, owner.imagePaths!![i], i, mutableList[i].position))
                    if (i < owner.imagePaths!!.size - 1) {
                        owner.timelineItems.add(MediaItem(2, mutableList[i].name, i, mutableList[i].position))
                    }
                }

                // The whole list was cleared and refilled, so the adapter is told everything
                // changed.
                owner.timelineAdapter!!.notifyDataSetChanged()

                owner.binding!!.photoLinear.visibility = View.VISIBLE
                owner.binding!!.transitionLinear.visibility = View.GONE
                owner.seekPlayback(true)
            }

            3 -> {
                // The current image list goes out under "images" with type 21, and the answer
                // returns to owner under request code 100.
                val intent = Intent(owner, OneActivity::class.java)
                intent.putStringArrayListExtra("images", owner.imagePaths)
                intent.putExtra("type", 21)
                owner.startActivityForResult(intent, 100)
            }

            4 -> {
                // isPlaying flips first, so the play button is hidden exactly while playback runs.
                owner.isPlaying = !owner.isPlaying

                if (owner.isPlaying) {
                    owner.binding!!.play.visibility = View.GONE
                    owner.startPlayback()
                } else {
                    owner.binding!!.play.visibility = View.VISIBLE
                    owner.stopPlayback()
                }
            }

            5 -> {
                val intent = Intent(owner, MusicActivity::class.java)
                // Duration is sent in whole seconds by integer division, e.g. 7500 ms becomes 7.
                intent.putExtra("duration", owner.musicDurationMs / 1000)
                owner.startActivityForResult(intent, 200)
            }

            6 -> {
                // Tapping the track name opens the same picker as the add button.
                val intent = Intent(owner, MusicActivity::class.java)
                intent.putExtra("duration", owner.musicDurationMs / 1000)
                owner.startActivityForResult(intent, 200)
            }

            7 -> {
                // Export compares musicPath with an empty string to decide whether music was
                // picked.
                owner.musicPath = ""
                owner.binding!!.musicName.text = ""

                /*
                 *  Close media player.
                 */

                try {
                    // The player is released and nulled so later code sees no player; a failure in
                    // release is only printed.
                    if (owner.mediaPlayer != null) {
                        owner.mediaPlayer!!.release()
                        owner.mediaPlayer = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                owner.binding!!.musicName.visibility = View.GONE
                owner.binding!!.removeMusic.visibility = View.GONE
                owner.binding!!.addMusic.visibility = View.VISIBLE
            }

            8 -> {
                // CreateActivity's handleToolbarAction answers action 1 by showing a rewarded ad
                // when one is ready.
                owner.premiumDialog!!.showForReason(1)
            }

            9 -> {
                owner.stopPlayback()

                // The task runs on the UI thread while the export setup below continues on this
                // one.
                owner.runOnUiThread(HideCancelTask(owner))

                /*
                 *  Step 0.
                 *  Save file path.
                 */

                owner.exportPath = (owner.config!!.videoFolder + File.separator +
                    "video_" + System.currentTimeMillis() + ".mp4")

                var file = File(owner.exportPath)
                // With showWatermark set or music chosen, the video goes to the image folder under
                // recordingPath, while exportPath is still assigned. Each of the two names takes its
                // own timestamp.
                if (owner.showWatermark || owner.musicPath != "") {
                    owner.recordingPath = (owner.config!!.getImageDir(owner) + File.separator +
                        "video_" + System.currentTimeMillis() + ".mp4")

                    file = File(owner.recordingPath)
                }

                /*
                 *  Step 1.
                 *  Encoder from file name, canvas width - height.
                 */

                if (ClipManager.instance == null) {
                    ClipManager.instance = ClipManager(null)
                }
                val manager = ClipManager.instance!!

                val width = owner.config!!.dimension[0]
                val height = owner.config!!.dimension[1]
                val saveListener = SaveCallback(owner)
                // A bad size is only logged; export still goes ahead with it.
                if (width <= 0 || height <= 0) {
                    Logger.log("IEManager", "Output size invalid, width: $width, height: $height")
                }

                // The encoder needs even dimensions
                val outWidth = if (width % 2 != 0) width - 1 else width
                // Odd sizes round down by one, e.g. 721 x 1281 becomes 720 x 1280.
                val outHeight = if (height % 2 != 0) height - 1 else height

                // Clip durations are summed as the encoder's total length, e.g. three 3000 ms
                // clips give 9000.
                var totalDuration = 0L
                for (clip in manager.clips) {
                    totalDuration += clip.duration
                }
                manager.renderPlayer = Encoder(outWidth, outHeight, totalDuration, file, saveListener)

                for (clip in manager.clips) {
                    // Each clip now renders into the encoder instead of the preview.
                    clip.renderer = manager.renderPlayer
                    clip.recycleImage()
                    // The preview loads images with loadImage(true); export reloads them with
                    // false after recycling.
                    clip.loadImage(false)
                }

                /*
                 *  Step 2.
                 *  Render all frames.
                 */

                manager.clipConfig!!.handler!!.post(RenderAllRunnable(manager, saveListener))
            }
        }
    }
}
