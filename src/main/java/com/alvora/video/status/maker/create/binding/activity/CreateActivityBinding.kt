/*
 * Drives the editor's preview screen. It sizes the preview and bottom-panel views in proportion to
 * the screen config, loads the transition list from assets, and keeps a timeline of image and
 * transition items in step with the shared ClipManager. Playback runs on a 10 ms Timer that
 * advances playbackPosition and pushes it into ClipManager and the progress bar, while an optional
 * MediaPlayer is started, paused and seeked alongside it. Picker results either trim a chosen
 * music file with FFmpeg or swap clip images in place. FFmpeg callbacks drive a progress dialog
 * and open ResultActivity on success.
 */
package com.alvora.video.status.maker.create.binding.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ads.BannerAds
import app.ads.RewardedAdManager
import app.ads.download.ImageLoader
import app.clip.ClipManager
import app.clip.RedrawRunnable
import app.clip.ReleaseClipsRunnable
import app.clip.ReleaseEncoderRunnable
import app.create.callback.ProgressTimerTask
import app.create.callback.TemplateSelectListener
import app.create.callback.TrimCallback
import app.dialogs.DownloadDialog
import app.dialogs.PremiumDialog
import app.util.Logger
import app.model.canvas.MediaItem
import app.model.canvas.TextItem
import app.template.adapter.TemplateAdapter
import app.template.adapter.TemplateAdapter2
import app.transition.TransitionFactory
import app.ui.binding.PreviewBinding
import com.arthenica.ffmpegkit.ExecuteCallback
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.StatisticsCallback
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.activity.ResultActivity
import com.alvora.video.status.maker.binding.ActivityBinding
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray

abstract class CreateActivityBinding : ActivityBinding() {
    var tag: String = "CreateActivityBinding"
    /**
     * Set by startPlayback and cleared by stopPlayback; the single-clip branch of applyTransition
     * stops the timer and player without changing it.
     */
    var isPlaying = false
    var mediaPlayer: MediaPlayer? = null
    var binding: PreviewBinding? = null
    var playbackTimer: Timer? = null
    /**
     * Preview time in milliseconds: each timer tick adds 10 and wraps to 0 at ClipManager's
     * totalDuration, and the same value is used for MediaPlayer.seekTo and the progress bar.
     */
    var playbackPosition: Long = 0
    /**
     * Start and end of the one-clip preview set by applyTransition; segmentEnd stays 0 until that
     * branch runs once, and seekPlayback(true) does nothing while it is 0.
     */
    var segmentStart: Long = 0
    var segmentEnd: Long = 0

    var progressDialog: DownloadDialog? = null
    var timelineAdapter: TemplateAdapter? = null
    /**
     * Alternating image and transition entries: images sit at even indexes and transitions at odd
     * ones, with none after the last image, so 3 images give I T I T I (5 items).
     */
    var timelineItems: ArrayList<MediaItem> = ArrayList()

    var transitions: ArrayList<TextItem> = ArrayList()
    var imagePaths: ArrayList<String>? = ArrayList()
    var transitionAdapter: TemplateAdapter2? = null
    var transitionIndex = 0
    /**
     * Index into timelineItems (the transition entry being edited), while clipIndex indexes
     * ClipManager's clips; the two differ because timelineItems interleaves transitions.
     */
    var selectedIndex = 0
    var clipIndex = 0
    /**
     * Per-image slot length used to turn a clip index into a time offset, e.g. clipIndex 2 gives 2
     * * 3000 = 6000 ms.
     */
    var clipDurationMs = 3000L
    var transitionDurationMs = 2000L
    var musicPath = ""
    var musicDurationMs = 0L

    var showWatermark = true
    var premiumDialog: PremiumDialog? = null
    var exportPath = ""
    var recordingPath = ""
    var rewardedAdManager: RewardedAdManager? = null

    /**
     * Starts the preview clock. Any running timer is cancelled first; two timers would each add 10
     * ms per tick and play at double speed.
     */
    fun startPlayback() {
        isPlaying = true
        this.binding!!.play.visibility = View.GONE
        stopPlaybackTimer()
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                }
                // Seeks after start so the player lines up with the current playbackPosition
                // rather than where it paused; player errors are only printed and the timer still
                // starts.
                mediaPlayer!!.seekTo(playbackPosition.toInt())
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        this.playbackTimer = Timer()
        // Every 10 ms, with a 10 ms initial delay, the tick posts to the UI thread because it
        // writes to a view. For example, with totalDuration 9000 the position runs 10, 20 … 8990,
        // then reaching 9000 resets it to 0.
        this.playbackTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                (this@CreateActivityBinding).runOnUiThread(object : Runnable {
                    override fun run() {
                        (this@CreateActivityBinding).playbackPosition += 10L
                        if ((this@CreateActivityBinding).playbackPosition >= ClipManager.getInstance().totalDuration) {
                            (this@CreateActivityBinding).playbackPosition = 0L
                        }
                        ClipManager.getInstance().position = (this@CreateActivityBinding).playbackPosition
                        (this@CreateActivityBinding).binding!!.progressBar.progress =
                            (this@CreateActivityBinding).playbackPosition.toInt()
                    }
                })
            }
        }, 10L, 10L)
    }

    /**
     * The order matters only for the flag and the play button, which is shown again so the user
     * can resume.
     */
    fun stopPlayback() {
        this.stopPlaybackTimer()
        this.pausePlayer()
        this.isPlaying = false
        this.binding!!.play.visibility = View.VISIBLE
    }

    /**
     * With true, restarts the whole preview from 0 and plays, but only after a segment has been
     * set (segmentEnd != 0). With false, only moves to the start of clipIndex without playing,
     * e.g. clipIndex 1 gives 3000 ms.
     */
    fun seekPlayback(preExecuted: Boolean) {
        if (preExecuted) {
            if (segmentEnd != 0L) {
                this.playbackPosition = 0
                ClipManager.getInstance().position = this.playbackPosition
                this.binding!!.progressBar.progress = this.playbackPosition.toInt()
                if (this.mediaPlayer != null) {
                    this.mediaPlayer!!.seekTo(this.playbackPosition.toInt())
                }
                this.startPlayback()
            }
        } else {
            this.playbackPosition = (clipIndex.toLong() * clipDurationMs)
            ClipManager.getInstance().position = this.playbackPosition
            this.binding!!.progressBar.progress = this.playbackPosition.toInt()
            if (this.mediaPlayer != null) {
                this.mediaPlayer!!.seekTo(this.playbackPosition.toInt())
            }
        }
    }

    /**
     * Safe to call repeatedly: the timer is nulled after cancel, so a second call does nothing.
     */
    fun stopPlaybackTimer() {
        if (this.playbackTimer != null) {
            this.playbackTimer!!.cancel()
            this.playbackTimer = null
        }
    }

    /**
     * Pauses only a player that is actually playing; exceptions from the player are printed and
     * swallowed.
     */
    fun pausePlayer() {
        try {
            if (this.mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    this.mediaPlayer!!.pause()
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 200 returns a chosen music file to trim, and request 100 returns replacement
        // images; other codes and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                binding!!.musicName.text = "" + data!!.getStringExtra("name")
                binding!!.musicName.visibility = View.VISIBLE
                binding!!.removeMusic.visibility = View.VISIBLE
                binding!!.addMusic.visibility = View.GONE

                val inputPath: String? = data.getStringExtra("path")
                val startPosition: String? = data.getStringExtra("position")
                // Each pick writes to a new file named with the current time, so earlier trims are
                // not overwritten.
                musicPath = config!!.getImageDir(this) + File.separator +
                    "music_" +  System.currentTimeMillis() + ".mp3"
                // Builds the FFmpeg argument list: seek to the start position, overwrite output,
                // read the input, limit the length to musicDurationMs in whole seconds, and copy
                // the audio stream without re-encoding.
                val params = arrayOfNulls<String>(10)
                params[0] = "-ss"
                // "mm:ss" start position converted to seconds
                params[1] = "" + (startPosition!!.split(":".toRegex()).toTypedArray()[0].toInt() * 60 +
                    startPosition.split(":".toRegex()).toTypedArray()[1].toInt())
                params[2] = "-y"
                params[3] = "-i"
                params[4] = inputPath
                params[5] = "-t"
                params[6] = "" + (musicDurationMs / 1000)
                params[7] = "-acodec"
                params[8] = "copy"
                params[9] = musicPath

                // Runs asynchronously; TrimCallback gets this activity to act on the result, and
                // no log or statistics callbacks are passed.
                FFmpegKit.executeWithArgumentsAsync(params, TrimCallback(this), null, null)
            } else if (requestCode == 100) {
                // Image i goes to timeline slot i * 2 because images occupy the even indexes of
                // timelineItems.
                imagePaths = data!!.getStringArrayListExtra("images")
                for (i in 0 ..< imagePaths!!.size) {
                    timelineItems[(i * 2)].path = imagePaths!![i]

                    // replace the image of the clip at this index
                    val clipManager = ClipManager.getInstance()
                    val imagePath = imagePaths!![i]
                    if (TextUtils.isEmpty(imagePath)) {
                        Logger.log("IEManager", "Image path can not be null or empty!")
                    } else {
                        Logger.log("IEManager", "mClipList Size: " + clipManager.clips.size)
                        // This assumes clips has at least as many entries as the returned image
                        // list, because clips are replaced by the same index i.
                        val clip = clipManager.clips[i]
                        clip.imagePath = imagePath
                        // Writes the same clip object back into the list at index i.
                        clipManager.clips[i] = clip
                        val renderer = clip.renderer
                        // The bitmap is only loaded when the clip's surface has a non-zero size.
                        // Otherwise clip.image is left as it was, and the redraw below is only
                        // posted if a bitmap already exists.
                        if (renderer != null && renderer.surfaceWidth != 0 && renderer.surfaceHeight != 0) {
                            Logger.log("IEClip", "Clip load image, index: " + ClipManager.getInstance().clips.indexOf(clip))
                            Logger.log("IEClip", "changeImage mImageFilePath: " + clip.imagePath)
                            clip.image = clip.decodeImage(clip.imagePath)
                            Logger.log("IEClip", "Loaded image width: " + clip.image!!.width + ", height: " + clip.image!!.height)
                            clip.layoutToSurface(true)
                        }
                        Logger.log("IEClip", "getBitmap")
                        if (clip.image != null) {
                            // The redraw is posted to the clip handler rather than run here, so it
                            // runs on that handler's thread.
                            clipManager.clipConfig!!.handler!!.post(RedrawRunnable(clipManager))
                        }
                    }
                }
                timelineAdapter!!.notifyDataSetChanged()
                // Calls the surface listener again with the current texture and size, which
                // re-runs its surface setup with the new images.
                val surfaceTexture = ClipManager.getInstance().surfaceTexture
                ClipManager.getInstance().surfaceListener.onSurfaceTextureAvailable(
                    surfaceTexture,
                    ClipManager.getInstance().surfaceWidth,
                    ClipManager.getInstance().surfaceHeight
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every size below is scaled from a 720-wide and 1280-high reference using config.maxWidth
        // and maxHeight, with integer division. For example, at maxWidth 1080 the play button is
        // 1080 * 120 / 720 = 180 px square.
        binding = DataBindingUtil.setContentView<PreviewBinding>(this, R.layout.activity_create)
        binding!!.toolbar.setMenu(R.drawable.back_icon)
        binding!!.toolbar.setTitle("")
        binding!!.toolbar.setupToolbar()

        // previewFrame
        var frameParams = FrameLayout.LayoutParams(
            (config!!.maxWidth * 120) / 720,
            (config!!.maxWidth * 120) / 720, Gravity.CENTER
        )
        binding!!.play.setLayoutParams(frameParams)
        // Hidden at start; startPlayback hides it and stopPlayback shows it.
        binding!!.play.visibility = View.GONE

        frameParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            (config!!.maxHeight * 55) / 1280, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        frameParams.rightMargin = (config!!.maxWidth * 20) / 720
        binding!!.export.setLayoutParams(frameParams)
        binding!!.export.setPadding((config!!.maxWidth * 50) / 720, 0, (config!!.maxWidth * 50) / 720, (0))
        applyScaledFont(binding!!.export, 30)


        frameParams = FrameLayout.LayoutParams(
            (config!!.maxWidth * 100) / 720,
            (config!!.maxWidth * 100) / 720, Gravity.CENTER
        )
        binding!!.loader.setLayoutParams(frameParams)

        frameParams = FrameLayout.LayoutParams(
            (config!!.maxWidth * 150) / 720,
            (config!!.maxWidth * 150) / 720 * 80 / 135, Gravity.LEFT or Gravity.TOP
        )
        frameParams.leftMargin = ((config!!.maxWidth * 10) / 720 )
        frameParams.topMargin = (config!!.maxWidth * 10) / 720
        binding!!.waterFrame.setLayoutParams(frameParams)

        frameParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER)
        frameParams.bottomMargin = (config!!.maxWidth * 10) / 720
        frameParams.topMargin = (config!!.maxWidth * 10) / 720
        frameParams.rightMargin = (config!!.maxWidth * 10) / 720
        frameParams.leftMargin = (config!!.maxWidth * 10) / 720
        binding!!.waterIcon.setLayoutParams(frameParams)
        binding!!.waterIcon.setPadding((config!!.maxWidth * 10) / 720,
            (config!!.maxWidth * 10) / 720,
            (config!!.maxWidth * 10) /720,
            (config!!.maxWidth * 10) / 720)
        (ImageLoader.instance ?: ImageLoader().also { ImageLoader.instance = it }).loadImage(this, config!!.watermarkPath, binding!!.waterIcon)

        frameParams = FrameLayout.LayoutParams(
            (config!!.maxWidth * 30) / 720,
            (config!!.maxWidth * 30) / 720,
            Gravity.TOP or Gravity.RIGHT)
        binding!!.waterClose.setLayoutParams(frameParams)


        // bottomFrame
        var linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (config!!.maxHeight * 270) / 1280)
        binding!!.bottomFrame.setLayoutParams(linearParams)

        binding!!.transitionLinear.setPadding((config!!.maxWidth * 10) / 720,
            (config!!.maxWidth * 10) / 720,
            (config!!.maxWidth * 10) / 720, (config!!.maxWidth * 10) / 720)

        linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearParams.topMargin = (config!!.maxHeight * 15) / 1280
        linearParams.bottomMargin = (config!!.maxHeight * 15) / 1280
        binding!!.recyclerview.setLayoutParams(linearParams)
        // Both lists share one params object, so they get the same margins.
        binding!!.recyclerView.setLayoutParams(linearParams)
        applyScaledFont(binding!!.applyAll, 27)
        applyScaledFont(binding!!.randomAll, 27)
        applyScaledFont(binding!!.arrange, 27)

        frameParams = FrameLayout.LayoutParams(
            (config!!.maxWidth * 40) / 720,
            (config!!.maxWidth * 40) / 720, Gravity.TOP or Gravity.RIGHT)
        binding!!.close.setLayoutParams(frameParams)
        // The close and done buttons get the same size and top-right placement.
        binding!!.done.setLayoutParams(frameParams)

        linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearParams.topMargin = (config!!.maxHeight * 15) / 1280
        binding!!.musicLinear.setLayoutParams(linearParams)
        linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearParams.leftMargin = (config!!.maxWidth * 10) / 720
        linearParams.rightMargin = (config!!.maxWidth * 10) / 720
        binding!!.addMusic.setLayoutParams(linearParams)
        binding!!.musicName.setLayoutParams(linearParams)
        binding!!.removeMusic.setLayoutParams(linearParams)
        binding!!.applyAll.setLayoutParams(linearParams)
        binding!!.randomAll.setLayoutParams(linearParams)
        binding!!.addMusic.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        binding!!.musicName.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        binding!!.removeMusic.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        binding!!.applyAll.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        binding!!.randomAll.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        binding!!.arrange.setPadding((config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720,
            (config!!.maxWidth * 50) / 720,
            (config!!.maxWidth * 20) / 720
        )
        applyScaledFont(binding!!.addMusic, 30)
        applyScaledFont(binding!!.musicName, 30)
        applyScaledFont(binding!!.removeMusic, 30)
        // Music name and remove button stay hidden until a track is returned for request 200.
        binding!!.musicName.visibility = View.GONE
        binding!!.removeMusic.visibility = View.GONE

        progressDialog = DownloadDialog(this,
            object : DownloadDialog.DownloadListener {
                override fun onCancel() {
                }
            })
        (BannerAds.instance ?: BannerAds().also { BannerAds.instance = it }).showAdMobBanner(this, binding!!.adFrame)

        var json: String? = ""
        try {
            try {
                var inputStream: InputStream? = assets.open("transitions/transition_list.json")
                // Reads the whole asset in one read sized by available().
                val buffer = ByteArray(inputStream!!.available())
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // A failure while reading leaves json as it was; any failure in parsing or building
            // the list is caught by the outer catch and leaves transitionAdapter unset.
            val array = JSONArray(json)
            transitions.clear()
            // The first entry is "None" at position 0, created with 999; applyTransition treats
            // transitionId 999 as no transition.
            transitions.add(TextItem("None", 999, 0))
            for (k in 0..<array.length()) {
                val item = array.optJSONObject(k)
                // Each JSON entry takes position k + 1, so its list index equals its position;
                // e.g. 3 JSON entries give a list of 4 with positions 0 to 3.
                transitions.add(TextItem("Alvora " + (k + 1), item.optInt("id"), (k + 1)))
            }
            transitionAdapter = TemplateAdapter2(this, transitions, TemplateSelectListener(this))
            binding!!.recyclerview.setAdapter(transitionAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkForUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and pauses the player before the clips are released.
        stopPlayback()

        val clipManager = ClipManager.getInstance()
        binding!!
        // The release tasks are posted before quitSafely is called, so they are queued ahead of
        // the quit.
        clipManager.clipConfig?.handler?.post(ReleaseClipsRunnable(clipManager))

        val engineManager = ClipManager.getInstance()
        val engineThread = engineManager.clipConfig
        // If the clip config was never created, only a log line is written and the clip list is
        // not cleared.
        if (engineThread == null) {
            Logger.log("IEManager", "Call startEngine first!!!")
        } else {
            engineThread.handler!!.post(ReleaseEncoderRunnable(engineManager))
            engineManager.clips.clear()
            engineManager.clipConfig!!.quitSafely()
        }
    }

    val sessionCallback = ExecuteCallback { session ->
        val rc = session.returnCode
        // Only a successful return code opens the result; otherwise the dialog closes and the user
        // is asked to retry. Both touch views, so they are moved to the UI thread.
        if (rc.isValueSuccess) {
            this@CreateActivityBinding.runOnUiThread(Runnable { this@CreateActivityBinding.openResult() })
        } else {
            this@CreateActivityBinding.runOnUiThread {
                progressDialog!!.dismissSafely()
                showToast("Please try again!")
            }
        }
    }

    val logCallback = LogCallback { log ->
        log.toString()
    }

    /**
     * The bar advances by 1 for each statistics event, not by real export progress, and stays at
     * 100 once past 99; e.g. after 100 events it shows 100.
     */
    val statisticsCallback =
        StatisticsCallback {
            this@CreateActivityBinding.runOnUiThread(Runnable {
                if (this@CreateActivityBinding.progressDialog!!.getProgress() > 99) {
                    this@CreateActivityBinding.progressDialog!!.setProgress(100)
                } else {
                    this@CreateActivityBinding.progressDialog!!.setProgress(this@CreateActivityBinding.progressDialog!!.getProgress() + 1)
                }
            })
        }

    /**
     * Runs on the UI thread from sessionCallback. It closes the dialog, scans exportPath so the
     * new file is indexed, then opens ResultActivity with the path and type true.
     */
    fun openResult() {
        this.progressDialog!!.dismissSafely()
        this.scanMediaFile(this.exportPath)
        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra("path", this.exportPath)
        intent.putExtra("type", true)
        this.startActivity(intent)
    }

    // 888 applies the selected transition to every clip, any other value is a transition index for the selected clip
    fun applyTransition(index: Int) {
        // The apply-all branch uses the stored transitionIndex, not the argument, and rebuilds
        // timelineItems from imagePaths.
        if (index == 888) {
            timelineItems.clear()
            for (i in 0..<imagePaths!!.size) {
                if (transitions[transitionIndex].transitionId == 999) {
                    ClipManager.getInstance().setNoTransition(i, false)
                } else {
                    // Each clip i gets the same transition, with the shared transitionDurationMs.
                    ClipManager.getInstance().setTransition(i, TransitionFactory.createTransition(transitions[transitionIndex].transitionId), transitionDurationMs, false)
                }
                timelineItems.add(MediaItem(1, imagePaths!![i], i, transitions[transitionIndex].position))
                if (i < imagePaths!!.size - 1) {
                    timelineItems.add(MediaItem(2, transitions[transitionIndex].name, i, transitions[transitionIndex].position))
                }
            }
            // Restarts the preview from 0 only if a single-clip segment was set earlier; otherwise
            // the position is left as is.
            seekPlayback(true)
            binding!!.photoLinear.visibility = View.VISIBLE
            binding!!.transitionLinear.visibility = View.GONE
        } else {
            // Applies the chosen transition to one clip (clipIndex) and relabels the timeline
            // entry at selectedIndex with its name and position.
            if (transitions[index].transitionId == 999) {
                ClipManager.getInstance().setNoTransition(clipIndex, false)
            } else {
                ClipManager.getInstance().setTransition(clipIndex, TransitionFactory.createTransition(transitions[index].transitionId), transitionDurationMs, false)
            }

            var selectedItem = timelineItems.get(selectedIndex)
            selectedItem.path = transitions[index].name
            selectedItem.transitionIndex = transitions[index].position
            timelineItems.set(selectedIndex, selectedItem)

            // Stops the running timer before starting the segment timer, so only one timer moves
            // playbackPosition.
            stopPlaybackTimer()
            this.pausePlayer()
            this.binding!!.play.visibility = View.GONE

            segmentStart = ((clipIndex * clipDurationMs))
            // The segment runs 500 ms past the clip's end; e.g. clipIndex 2 gives a start of 6000
            // and an end of 9500.
            segmentEnd = (clipDurationMs + segmentStart + 500)
            playbackPosition = segmentStart
            ClipManager.getInstance().position = playbackPosition
            binding!!.progressBar.progress = playbackPosition.toInt()
            this.playbackTimer = Timer()
            // ProgressTimerTask gets this activity and ticks every 10 ms, like the timer in
            // startPlayback.
            this.playbackTimer!!.scheduleAtFixedRate(ProgressTimerTask(this), 10L, 10L)
        }
        // Both branches change timelineItems, so the adapter is refreshed in either case.
        timelineAdapter!!.notifyDataSetChanged()
    }

}
