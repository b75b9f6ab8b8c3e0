/*
 * Turns a downloaded video template into a personalised MP4: it previews the template, collects
 * the user's images, texts and optional music, and renders the result with FFmpegKit. onCreate
 * sizes every view against a 720x1280 reference, starts a looping ExoPlayer and decrypts the
 * template's config JSON into imageList, inputList and textList. Taps go through
 * ActionClickListener, keyed by a number. The export action builds one FFmpeg argument list from
 * the config arrays and this state, then runs it asynchronously. statisticsCallback drives the
 * progress dialog, and completionCallback either opens ResultActivity or asks the user to retry.
 */
package com.alvora.video.status.maker.binding.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.activity.MusicActivity
import com.alvora.video.status.maker.activity.ResultActivity
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar

import app.ads.BannerAds
import app.ads.RewardedAdManager
import app.ads.download.ImageLoader
import app.dialogs.AdView
import app.dialogs.DownloadDialog
import app.dialogs.PremiumDialog
import app.model.PathChange
import app.model.PathEntry
import app.model.StickerItem
import app.model.Template
import app.ui.adapter.MultiTypeTemplateAdapter
import app.ui.binding.VideoEditorBinding
import app.ui.text.listener.MakeEventListener
import app.ui.text.listener.MakePlayerListener
import app.util.AesCipher

import com.arthenica.ffmpegkit.ExecuteCallback
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.Session
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList

import org.json.JSONObject

/**
 * Abstract, so it is only instantiated through a subclass; every member below assumes onCreate has
 * already run.
 */
abstract class MakeActivityBinding : ActivityBinding() {

    /**
     * Set in onCreate; every later use dereferences it with !!, so no method here works before
     * onCreate.
     */
    var binding: VideoEditorBinding? = null
    /**
     * Built in onCreate; pause and action 0 only flip playWhenReady on it, never release or
     * rebuild it.
     */
    var player: ExoPlayer? = null
    /**
     * Taken from the "template" intent extra; its zipUrl decides outputDir.
     */
    var template: Template? = null
    /**
     * Template folder: the config template dir plus the zip base name. It holds the config file,
     * image and static input files and possibly output.mp4, and it replaces {folder_path} in text
     * arguments.
     */
    var outputDir: File? = null
    /**
     * An empty string means no music. Export compares against "" to choose the "r" array or the
     * "i" and "o" arrays, and to decide whether to copy audio; action 3 resets it to "".
     */
    var musicPath = ""
    /**
     * Used only when musicPath is set and this is non-empty; it becomes an -ss value placed before
     * the music input.
     */
    var musicStart = ""
    /**
     * Mirrors player.playWhenReady; action 0 reads it to choose between pausing and resuming.
     */
    var playing = true
    /**
     * Parsed from video.duration in the config; the progress formula treats it as seconds. It
     * stays 0 if parsing fails, which turns off progress updates.
     */
    var videoDuration = 0L
    /**
     * Created on the first export and reused for later exports.
     */
    var progressDialog: DownloadDialog? = null
    /**
     * Set fresh on each export; completionCallback reads it to scan the file and pass it to
     * ResultActivity.
     */
    var outputPath = ""
    /**
     * Stays null if decryption or parsing fails; export then throws on its first !! and shows the
     * retry toast.
     */
    var mainJsonObject: JSONObject? = null
    /**
     * One entry per config image, in config order. Its prefix and postfix arrays are the arguments
     * export places around that image's input path.
     */
    val imageList = ArrayList<PathChange>()
    /**
     * Indices 0 until imageList.size hold type 1 entries that run parallel to imageList; export
     * reads the image path from here by the same index. A single type 2 entry follows if the
     * config has texts.
     */
    val inputList = ArrayList<PathEntry>()
    var textList = ArrayList<StickerItem>()
    var ad: MultiTypeTemplateAdapter? = null
    var premiumDialog: PremiumDialog? = null
    /**
     * Dereferenced with !! when option 1 of the premium dialog is chosen, so it must be assigned
     * before that choice.
     */
    var rewardedAdManager: RewardedAdManager? = null
    var textDialog: AdView? = null
    /**
     * Picks which config value is passed as the extra input during export: config.watermarkPath when
     * true, config.noWatermarkPath when false.
     */
    var showWatermark = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView<VideoEditorBinding>(this, R.layout.activity_make)
        binding!!.toolbar.setMenu(R.drawable.back_icon)
        binding!!.toolbar.setTitle("")
        binding!!.toolbar.setupToolbar()

        // Sizes scale by maxWidth/720 or maxHeight/1280 with integer division, e.g. maxWidth 1080
        // gives a play button of 1080*120/720 = 180 px.
        val playSize = config!!.maxWidth * 120 / 720
        var params = FrameLayout.LayoutParams(playSize, playSize, Gravity.CENTER)
        binding!!.play.layoutParams = params
        binding!!.play.visibility = View.GONE

        // For example, maxHeight 1920 gives 1920*55/1280 = 82 px, since 82.5 is truncated.
        val exportHeight = config!!.maxHeight * 55 / 1280
        params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, exportHeight, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        params.rightMargin = config!!.maxWidth * 20 / 720
        binding!!.export.layoutParams = params
        binding!!.export.setPadding(config!!.maxWidth * 50 / 720, 0, config!!.maxWidth * 50 / 720, 0)
        applyScaledFont(binding!!.export, 30)

        val loaderSize = config!!.maxWidth * 100 / 720
        params = FrameLayout.LayoutParams(loaderSize, loaderSize, Gravity.CENTER)
        binding!!.loader.layoutParams = params

        val waterWidth = config!!.maxWidth * 150 / 720
        // Keeps the watermark frame at a 135:80 ratio, e.g. width 225 gives a height of 225*80/135
        // = 133.
        val waterHeight = waterWidth * 80 / 135
        params = FrameLayout.LayoutParams(waterWidth, waterHeight, Gravity.TOP or Gravity.LEFT)
        params.topMargin = config!!.maxWidth * 10 / 720
        params.leftMargin = config!!.maxWidth * 10 / 720
        binding!!.waterFrame.layoutParams = params

        // The icon fills the watermark frame, inset by both a margin and a padding of
        // maxWidth*10/720.
        var iconParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        iconParams.setMargins(config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720)
        binding!!.waterIcon.layoutParams = iconParams
        binding!!.waterIcon.setPadding(config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720, config!!.maxWidth * 10 / 720)
        // The loader singleton is created on first use, then the watermark image is loaded into
        // the icon.
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        ImageLoader.instance!!.loadImage(this, config!!.watermarkPath, binding!!.waterIcon)

        // The close button sits in the top-right corner of the watermark frame.
        val closeButtonSize = config!!.maxWidth * 30 / 720
        val closeButtonFrameParams = FrameLayout.LayoutParams(closeButtonSize, closeButtonSize, Gravity.TOP or Gravity.RIGHT)
        binding!!.waterClose.layoutParams = closeButtonFrameParams

        var recyclerViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        recyclerViewParams.topMargin = config!!.maxHeight * 15 / 1280
        recyclerViewParams.bottomMargin = config!!.maxHeight * 10 / 1280
        recyclerViewParams.leftMargin = config!!.maxWidth * 10 / 720
        recyclerViewParams.rightMargin = config!!.maxWidth * 10 / 720
        binding!!.recyclerView.layoutParams = recyclerViewParams

        var adParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        adParams.topMargin = config!!.maxHeight * 15 / 1280
        binding!!.musicLinear.layoutParams = adParams

        // One LayoutParams object is assigned to all three music views, so changing it later would
        // affect all of them.
        recyclerViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        recyclerViewParams.leftMargin = config!!.maxWidth * 10 / 720
        recyclerViewParams.rightMargin = config!!.maxWidth * 10 / 720
        binding!!.changeMusic.layoutParams = recyclerViewParams
        binding!!.musicName.layoutParams = recyclerViewParams
        binding!!.resetMusic.layoutParams = recyclerViewParams

        binding!!.changeMusic.setPadding(config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720, config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720)
        binding!!.musicName.setPadding(config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720, config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720)
        binding!!.resetMusic.setPadding(config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720, config!!.maxWidth * 50 / 720, config!!.maxWidth * 20 / 720)

        applyScaledFont(binding!!.changeMusic, 30)
        applyScaledFont(binding!!.musicName, 30)
        applyScaledFont(binding!!.resetMusic, 30)
        // Only the change button shows at first; action 3 returns the row to this state.
        binding!!.musicName.visibility = View.GONE
        binding!!.resetMusic.visibility = View.GONE

        // The toolbar's menu icon acts as back.
        binding!!.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })

        template = intent.getParcelableExtra("template")
        // The banner singleton is created on first use and shown in adFrame.
        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds()
        }
        BannerAds.instance!!.showAdMobBanner(this, binding!!.adFrame)

        // Throws if the template or its zipUrl is null. The zip base name also decides the local
        // folder used below.
        val zipName = getZipBaseName(template!!.zipUrl!!)
        outputDir = File(config!!.getTemplateDir(this) + File.separator + zipName)

        // Only the folder's existence is checked. If it exists, the local output.mp4 is played;
        // otherwise the template's previewUrl is streamed.
        val url = if (outputDir!!.exists()) outputDir!!.path + File.separator + "output.mp4" else template!!.previewUrl
        val extractorsFactory = DefaultExtractorsFactory()
        // One data source factory serves both the local file path and the remote preview URL.
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        player = ExoPlayer.Builder(this).setTrackSelector(DefaultTrackSelector(this, trackSelectionFactory)).build()

        binding!!.playerView.player = player
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        binding!!.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The preview loops one item forever and starts playing as soon as it is prepared.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        player!!.playWhenReady = true
        val playerListener = MakePlayerListener(this)
        player!!.addListener(playerListener)
        // The config file is read from inside the template folder.
        val path = outputDir!!.path + File.separator + config!!.configFile

        try {
            // The whole parse shares one try. A failure stops at that point, keeping any images
            // already added and skipping texts and duration.
            mainJsonObject = JSONObject(AesCipher.decrypt(config!!.password, config!!.readFile(path)))
            val imageArray = mainJsonObject!!.getJSONArray("images")
            for (i in 0 until imageArray.length()) {
                val imagePath = outputDir!!.path + File.separator + imageArray.getJSONObject(i).getString("name")
                val imageItem = PathChange()
                imageItem.oldPath = imagePath
                imageItem.newPath = imagePath
                // The "w" value is stored in position and the "h" value in length.
                imageItem.position = imageArray.getJSONObject(i).getInt("w")
                imageItem.length = imageArray.getJSONObject(i).getInt("h")
                // These arrays hold raw FFmpeg arguments; placeholders are expanded only at export
                // time.
                imageItem.addedItems = imageArray.getJSONObject(i).getJSONArray("prefix")
                imageItem.removedItems = imageArray.getJSONObject(i).getJSONArray("postfix")
                imageList.add(imageItem)
                // entry type 1: image input
                inputList.add(PathEntry(1, imagePath))
            }

            // The texts section is optional, but each entry needs all eight keys; a missing key
            // throws and skips the duration read.
            if (mainJsonObject!!.has("texts")) {
                val textsArray = mainJsonObject!!.getJSONArray("texts")
                for (i in 0 until textsArray.length()) {
                    val textItem = StickerItem()
                    textItem.name = textsArray.getJSONObject(i).getString("label")
                    textItem.value = textsArray.getJSONObject(i).getString("value")
                    textItem.replaceKey = textsArray.getJSONObject(i).getString("replace_key")
                    textItem.type = textsArray.getJSONObject(i).getString("type")
                    textItem.textTransform = textsArray.getJSONObject(i).getString("text_transform")
                    textItem.format = textsArray.getJSONObject(i).getString("format")
                    textItem.separator = textsArray.getJSONObject(i).getString("separator")
                    textItem.isTime = textsArray.getJSONObject(i).getBoolean("is_time")
                    textList.add(textItem)
                }
                // entry type 2: text section
                inputList.add(PathEntry(2, ""))
            }

            // Duration must be a whole number string; "12.5" would throw and leave videoDuration
            // at 0.
            videoDuration = mainJsonObject!!.getJSONObject("video").getString("duration").toLong()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Numeric codes are dispatched in ActionClickListener.onClick.
        binding!!.touch.setOnClickListener(ActionClickListener(0, this))
        binding!!.changeMusic.setOnClickListener(ActionClickListener(1, this))
        binding!!.musicName.setOnClickListener(ActionClickListener(2, this))
        binding!!.resetMusic.setOnClickListener(ActionClickListener(3, this))
        // Tapping the watermark pauses playback and offers the premium dialog; choice 0 does
        // nothing, and choice 1 shows a rewarded ad if one is loaded or a toast otherwise.
        binding!!.waterFrame.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                pause()
                if (premiumDialog == null) {
                    premiumDialog =
                        PremiumDialog(this@MakeActivityBinding, object : PremiumDialog.PremiumListener {
                            override fun onReasonSelected(choice: Int) {
                                when (choice) {
                                    ZERO -> {

                                    }

                                    1 -> {
                                        if (rewardedAdManager!!.isRewardedReady()) {
                                            rewardedAdManager!!.showRewardedAd()
                                        } else {
                                            showToast("Video is not ready!")
                                        }
                                    }
                                }
                            }
                        })
                }
                // The dialog is built once and shown again on each tap.
                premiumDialog!!.showForReason(1)

            }
        })
        binding!!.export.setOnClickListener(ActionClickListener(4, this))
        checkForUpdate()
    }

    fun pause() {
        // If player or binding is still null, the !! throws and is swallowed, with playing already
        // set to false.
        try {
            playing = false
            player!!.playWhenReady = false
            binding!!.play.visibility = View.VISIBLE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the fixed filter placeholders first, then each text item's replace_key (category).
     * An item's value is used when text is empty, and text otherwise. Replacements run in
     * list order, so a value that contains a later key is rewritten again.
     */
    fun expandTextPlaceholders(text: String): String {
        // For example, "{name} in {folder_path}a.png", with an item keyed "{name}", empty text and
        // value "Hi", becomes "Hi in <outputDir>/a.png".
        var result: String = expandFilterPlaceholders(text)

        // {folder_path} is replaced only inside this loop, so it survives when textList is empty.
        if (textList.size > 0) {
            val folderPath = outputDir!!.path + File.separator

            for (i in 0 until textList.size) {
                if (textList[i].text == "") {
                    // A blank user text falls back to the config's default value.
                    result = result.replace(textList[i].replaceKey!!, textList[i].value!!).replace("{folder_path}", folderPath)
                } else {
                    result = result.replace(textList[i].replaceKey!!, textList[i].text!!).replace("{folder_path}", folderPath)
                }
            }
        }
        return result
    }

    /**
     * Maps fixed tokens to FFmpeg filter names; export runs every config argument through this,
     * e.g. "{pythono}=0:0" becomes "overlay=0:0".
     */
    fun expandFilterPlaceholders(text: String): String {
        var result = text

        result = result.replace("{pythoncomplex}", "filter_complex")
        result = result.replace("{pythonmerge}", "alphamerge")
        result = result.replace("{pythono}", "overlay")
        result = result.replace("{pythonz}", "zoom")
        result = result.replace("{pythonf}", "fade")

        return result
    }

    /**
     * Only when the return code is a success does the screen move on; otherwise the dialog closes
     * and the user is asked to retry. The dialog, media scan and navigation are posted to the UI
     * thread because they touch views and start an activity.
     */
    val completionCallback: ExecuteCallback = object : ExecuteCallback {
        // Runs on an FFmpegKit thread once the asynchronous export ends.
        override fun apply(session: Session) {
            val returnCode = session.returnCode
            if (returnCode.isValueSuccess) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        progressDialog!!.dismissSafely()
                        // The new file is registered before ResultActivity opens, then its path is
                        // passed as the "path" extra.
                        scanMediaFile(outputPath)
                        val intent = Intent(this@MakeActivityBinding, ResultActivity::class.java)
                        intent.putExtra("path", outputPath)
                        intent.putExtra("type", true)
                        startActivity(intent)
                    }

                })
            } else {
                runOnUiThread {
                    progressDialog!!.dismissSafely()
                    showToast("Please try again!")
                }
            }
        }
    }

    // Log output is read but not forwarded anywhere
    object LogListener : LogCallback {
        override fun apply(log: com.arthenica.ffmpegkit.Log) {
            val message = log.toString()
        }
    }

    /**
     * All instances share the single LogListener object.
     */
    val logCallback: LogCallback = LogListener

    /**
     * Called repeatedly during encoding; each update is posted to the UI thread because it touches
     * the dialog.
     */
    val statisticsCallback: StatisticsCallback = object : StatisticsCallback {
        override fun apply(statistics: Statistics) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    val time = statistics.time
                    if (time > 0 && videoDuration != 0L) {
                        // Percent = time(ms)*100/(seconds*1000), rounded half-up to 0 places (mode
                        // 4). For example, 6500 ms of a 20 s video gives 32.5, which becomes 33.
                        val progress = BigDecimal(time).multiply(BigDecimal(100)).divide(BigDecimal(videoDuration * 1000), 0, 4).toString()
                        // Only values from 6 to 99 reach the dialog; early values and overshoot
                        // past 100 are dropped.
                        if (Integer.parseInt(progress) > 5 && Integer.parseInt(progress) < 100) {
                            progressDialog!!.setProgress(Integer.parseInt(progress))
                        }
                    }

                }

            })
        }
    }

    // Actions: 0 = toggle playback, 1/2 = pick music, 3 = reset music, 4 = export video
    class ActionClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                0 -> {
                    // Resuming is the inverse of pause: set the flag, play, and hide the play
                    // icon.
                    if ((owner as MakeActivityBinding).playing) {
                        owner.pause()
                    } else {
                        try {
                            owner.playing = true
                            owner.player!!.playWhenReady = true
                            owner.binding!!.play.visibility = View.GONE
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                }

                // The change button and the music name both open the picker, passing videoDuration
                // as "duration" and request code 200.
                1, 2 -> {
                    val intent = Intent(owner as MakeActivityBinding, MusicActivity::class.java)
                    intent.putExtra("duration", owner.videoDuration)
                    owner.startActivityForResult(intent, 200)
                }

                3 -> {
                    (owner as MakeActivityBinding).musicPath = ""
                    owner.musicStart = ""
                    owner.binding!!.musicName.text = ""
                    owner.binding!!.musicName.visibility = View.GONE
                    owner.binding!!.resetMusic.visibility = View.GONE
                    owner.binding!!.changeMusic.visibility = View.VISIBLE
                }

                4 -> {
                    owner as MakeActivityBinding
                    if (owner.progressDialog == null) {
                        owner.progressDialog =
                            DownloadDialog(owner, MakeEventListener(owner))
                    }
                    owner.progressDialog!!.showWithAd("Creating")
                    (owner.progressDialog)!!.binding!!.cancel.visibility = View.GONE
                    owner.pause()
                    // Millisecond timestamps give each export its own file name in videoFolder.
                    owner.outputPath = owner.config!!.videoFolder + File.separator + "video_" + System.currentTimeMillis() + ".mp4"
                    // Argument order: e, each image's prefix/path/postfix, static inputs,
                    // watermark input, optional -ss and music input, m, r or i, o when music is
                    // set, d, s, optional audio copy, fixed encoder flags, and finally the output
                    // path.
                    val list: MutableList<String> = ArrayList()
                    try {
                        // Every array key read below must exist in the config. A missing one
                        // throws JSONException and nothing is started; the dialog then closes. If
                        // the config never parsed, mainJsonObject!! throws here as well.
                        val eArray = owner.mainJsonObject!!.getJSONArray("e")
                        if (eArray.length() != 0) {
                            for (i in 0 until eArray.length()) {
                                list.add(owner.expandFilterPlaceholders(eArray.getString(i)))
                            }
                        }
                        for (i in 0 until owner.imageList.size) {
                            if (owner.imageList[i].addedItems!!.length() != 0) {
                                for (j in 0 until owner.imageList[i].addedItems!!.length()) {
                                    list.add(owner.expandFilterPlaceholders(owner.imageList[i].addedItems!!.getString(j)))
                                }
                            }
                            // The path is read from inputList at the same index, relying on the
                            // two lists being filled together in onCreate.
                            list.add(owner.inputList[i].path)
                            if (owner.imageList[i].removedItems!!.length() != 0) {
                                for (j in 0 until owner.imageList[i].removedItems!!.length()) {
                                    list.add(
                                        owner.expandFilterPlaceholders(
                                            owner.imageList[i].removedItems!!.getString(
                                                j
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        // Static inputs are resolved relative to outputDir, each wrapped in its
                        // own prefix and postfix arguments.
                        val staticInputsArray = owner.mainJsonObject!!.getJSONArray("static_inputs")
                        for (i in 0 until staticInputsArray.length()) {
                            val prefixArray = staticInputsArray.getJSONObject(i).getJSONArray("prefix")
                            if (prefixArray.length() != 0) {
                                for (j in 0 until prefixArray.length()) {
                                    list.add(owner.expandFilterPlaceholders(prefixArray.getString(j)))
                                }
                            }
                            list.add(owner.outputDir!!.path + File.separator + staticInputsArray.getJSONObject(i).getString("name"))
                            val postfixArray = staticInputsArray.getJSONObject(i).getJSONArray("postfix")
                            if (postfixArray.length() != 0) {
                                for (j in 0 until postfixArray.length()) {
                                    list.add(owner.expandFilterPlaceholders(postfixArray.getString(j)))
                                }
                            }
                        }
                        // Exactly one extra -i is added either way, so the input count the
                        // config's filters see stays the same.
                        if (owner.showWatermark) {
                            list.add("-i")
                            list.add(owner.config!!.watermarkPath)
                        } else {
                            list.add("-i")
                            list.add(owner.config!!.noWatermarkPath)
                        }

                        if (owner.musicPath != "") {
                            if (owner.musicStart != "") {
                                // Placing -ss before -i seeks within the music input itself.
                                list.add("-ss")
                                list.add(owner.musicStart)
                            }
                            list.add("-i")
                            list.add(owner.musicPath)
                        }
                        val mArray = owner.mainJsonObject!!.getJSONArray("m")
                        if (mArray.length() != 0) {

                            for (i in 0 until mArray.length()) {
                                list.add(owner.expandFilterPlaceholders(mArray.getString(i)))
                            }
                        }
                        // Only the "r" and "i" arrays go through expandTextPlaceholders, so user
                        // texts and {folder_path} are substituted only there.
                        if (owner.musicPath == "") {
                            val rArray = owner.mainJsonObject!!.getJSONArray("r")
                            if (rArray.length() != 0) {
                                for (i in 0 until rArray.length()) {
                                    list.add(owner.expandTextPlaceholders(rArray.getString(i)))
                                }
                            }
                        } else {
                            val iArray = owner.mainJsonObject!!.getJSONArray("i")
                            if (iArray.length() != 0) {
                                for (i in 0 until iArray.length()) {
                                    list.add(owner.expandTextPlaceholders(iArray.getString(i)))
                                }
                            }
                        }
                        if (owner.musicPath != "") {
                            val oArray = owner.mainJsonObject!!.getJSONArray("o")
                            if (oArray.length() != 0) {
                                for (i in 0 until oArray.length()) {
                                    list.add(owner.expandFilterPlaceholders(oArray.getString(i)))
                                }
                            }
                        }
                        val dArray = owner.mainJsonObject!!.getJSONArray("d")
                        if (dArray.length() != 0) {
                            for (i in 0 until dArray.length()) {
                                list.add(owner.expandFilterPlaceholders(dArray.getString(i)))
                            }
                        }
                        val sArray = owner.mainJsonObject!!.getJSONArray("s")
                        if (sArray.length() != 0) {
                            for (i in 0 until sArray.length()) {
                                list.add(owner.expandFilterPlaceholders(sArray.getString(i)))
                            }
                        }
                        if (owner.musicPath == "") {
                            // With no music, the audio stream is copied unchanged.
                            list.add("-c:a")
                            list.add("copy")
                        }
                        list.add("-flags")
                        list.add("+global_header")
                        list.add("-qscale:v")
                        list.add("3")
                        list.add("-preset")
                        list.add("ultrafast")
                        list.add(owner.outputPath)
                        // Returns at once; the progress, logs and final result all arrive through
                        // the three callbacks.
                        FFmpegKit.executeWithArgumentsAsync(
                            list.toTypedArray(),
                            owner.completionCallback,
                            owner.logCallback,
                            owner.statisticsCallback
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // Reached when a config key is missing or the config never parsed; FFmpeg
                        // is not started, and the dialog closes with a retry toast.
                        owner.progressDialog!!.dismissSafely()
                        owner.showToast("Please try again!")
                    }
                }
            }
        }

    }

    companion object {
        const val ZERO = 0
    }
}
