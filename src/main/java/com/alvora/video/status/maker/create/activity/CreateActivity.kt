/*
 * Builds the video creation screen inside checkForUpdate. It sets up the premium dialog and
 * rewarded ad, gives each view a ClickHandler action code and sizes the preview card to the output
 * aspect ratio. It adds one Clip per image to the shared ClipManager, back to back, starts a
 * ClipConfig, attaches the preview surface and fills the timeline list. Back presses go through
 * the premium dialog, and only action 16 coming back from it leaves the screen. The fields used
 * here come from CreateActivityBinding and are shared with ClickHandler.
 */
package com.alvora.video.status.maker.create.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.create.binding.activity.CreateActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ads.RewardedAdManager
import app.clip.Clip
import app.clip.ClipConfig
import app.clip.ClipManager
import app.clip.PreviewSurfaceListener
import app.clip.RenderTask
import app.create.callback.ClipSelectListener
import app.create.callback.LoadingHideCallback
import app.dialogs.PremiumDialog
import app.util.Logger
import app.model.canvas.MediaItem
import app.template.adapter.TemplateAdapter

class CreateActivity : CreateActivityBinding() {
    override fun checkForUpdate() {
        // Any choice made in the dialog is routed to handleToolbarAction.
        premiumDialog = PremiumDialog(this, object : PremiumDialog.PremiumListener {
            override fun onReasonSelected(action: Int) {
                handleToolbarAction(action)
            }
        })

        rewardedAdManager = RewardedAdManager(this, object : RewardedAdManager.RewardedListener {
            override fun onRewarded() {
                // A finished rewarded ad clears showWatermark and hides the watermark frame;
                // export reads showWatermark to choose the output folder.
                showWatermark = false
                binding!!.waterFrame.visibility = View.GONE
            }
        })

        binding!!.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })

        // Codes 4 to 9 cover play toggle, music picker (5 and 6), music removal, watermark dialog
        // and export.
        binding!!.touch.setOnClickListener(ClickHandler(4, this@CreateActivity))

        binding!!.addMusic.setOnClickListener(ClickHandler(5, this@CreateActivity))
        binding!!.musicName.setOnClickListener(ClickHandler(6, this@CreateActivity))
        binding!!.removeMusic.setOnClickListener(ClickHandler(7, this@CreateActivity))

        binding!!.waterFrame.setOnClickListener(ClickHandler(8, this@CreateActivity))
        binding!!.export.setOnClickListener(ClickHandler(9, this@CreateActivity))

        /*
         *  Initialize canvas preview.
         */

        imagePaths = intent.getStringArrayListExtra("images")

        // The box starts as a scaled share of the maximum size in integer arithmetic, e.g.
        // maxHeight 1280 gives height 720.
        var height = 720 * config!!.maxHeight / 1280
        var width = 710 * config!!.maxWidth / 720

        // ratio is the height the current width needs at the output aspect. Example: width 700,
        // height 1000, dimension 1080 x 1920 gives 700*1920/1080 = 1244, which is over 1000, so
        // width becomes 1000*1080/1920 = 562 and height stays 1000.
        val ratio = (width * config!!.dimension[1] / config!!.dimension[0])
        if (ratio > height) {
            width = height * config!!.dimension[0] / config!!.dimension[1]
        } else height = ratio

        val params = FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL)
        binding!!.cardview.layoutParams = params

        /*
         *  Prepare clip to preview.
         */

        for (i in imagePaths!!.indices) {
            if (ClipManager.instance == null) {
                ClipManager.instance = ClipManager(null)
            }
            val manager = ClipManager.instance!!

            val path = imagePaths!![i]
            val duration = clipDurationMs

            // An empty path or a negative duration is only logged and no clip is added, but
            // musicDurationMs still grows below.
            if (TextUtils.isEmpty(path)) {
                Logger.log("IEManager", "Image path can not be null or empty!")
            } else {
                var start = 0L
                if (duration < 0L) {
                    Logger.log("IEManager", "Duration can not < 0!")
                } else {
                    // The new clip starts where the already added clips end
                    for (clip in manager.clips) {
                        start += clip.duration
                    }
                    val clip = Clip(path, start, start + duration)
                    manager.clips.add(clip)
                    clip.loadImage(true)
                    Logger.log("IEManager", "loadImage")
                    Logger.log("IEClip", "getBitmap")
                    // A render task is posted only when the image actually loaded.
                    if (clip.image != null) {
                        manager.clipConfig!!.handler!!.post(RenderTask(manager))
                    }
                }
            }

            // This total becomes the duration, in seconds, offered to MusicActivity.
            musicDurationMs += clipDurationMs
        }

        binding!!.loader.setIndicatorColor(resources.getColor(R.color.black))
        binding!!.loader.visibility = View.VISIBLE
        binding!!.play.visibility = View.VISIBLE

        if (ClipManager.instance == null) {
            ClipManager.instance = ClipManager(null)
        }
        val renderManager = ClipManager.instance!!
        // ClickHandler's export posts its render runnable on the handler of this ClipConfig.
        val clipConfig = ClipConfig()
        renderManager.clipConfig = clipConfig
        clipConfig.start()

        if (ClipManager.instance == null) {
            ClipManager.instance = ClipManager(null)
        }
        val previewManager = ClipManager.instance!!
        val previewView = binding!!.playerView
        val previewListener = LoadingHideCallback(this@CreateActivity)
        previewManager.previewView = previewView
        // The listener gets the manager and a callback that hides the loader.
        previewView.setSurfaceTextureListener(PreviewSurfaceListener(previewManager, previewListener))

        binding!!.progressBar.progress = 0
        if (ClipManager.instance == null) {
            ClipManager.instance = ClipManager(null)
        }
        // The progress bar counts in the same units as the manager's totalDuration, narrowed to
        // Int.
        binding!!.progressBar.max = ClipManager.instance!!.totalDuration.toInt()

        /*
         *  Prepare timeline media items.
         */

        timelineItems.clear()

        for (i in imagePaths!!.indices) {
            // Initial timeline has the same image and transition layout as the random branch, with
            // "None" transitions at position 0.
            timelineItems.add(MediaItem(1, imagePaths!![i], i, 0))

            if (i < imagePaths!!.size - 1) {
                timelineItems.add(MediaItem(2, "None", i, 0))
            }
        }

        // The adapter is kept on the activity so ClickHandler can refresh it after randomising.
        timelineAdapter = TemplateAdapter(this@CreateActivity, timelineItems, ClipSelectListener(this@CreateActivity))
        binding!!.recyclerView.adapter = timelineAdapter

        /*
         *  Prepare transition menu.
         */

        binding!!.close.setOnClickListener(ClickHandler(0, this@CreateActivity))

        binding!!.applyAll.setOnClickListener(ClickHandler(1, this@CreateActivity))

        binding!!.randomAll.setOnClickListener(ClickHandler(2, this@CreateActivity))

        binding!!.arrange.setOnClickListener(ClickHandler(3, this@CreateActivity))
    }

    private fun handleToolbarAction(action: Int) {
        // Action 1 shows a rewarded ad or a toast if none is ready; 16 calls super.onBackPressed,
        // skipping the override that would reopen the dialog; other codes are ignored.
        if (action == 1) {
            if (rewardedAdManager!!.isRewardedReady()) {
                rewardedAdManager!!.showRewardedAd()
            } else showToast("Video is not ready!")
        } else if (action == 16) {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Back does not leave directly; it opens the dialog with reason 16, and only that action
        // coming back finishes the screen.
        premiumDialog!!.showForReason(16)
    }

    override fun onPause() {
        super.onPause()
        // Preview stops whenever the screen pauses.
        stopPlayback()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
