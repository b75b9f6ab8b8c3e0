/*
 * Sets up a template preview screen. It sizes the toolbar, buttons and title in proportion to
 * config's maxWidth and maxHeight, and fills the name and author from the Parcelable "template"
 * extra. It then loops a video in an ExoPlayer, taken from a local output.mp4 when the template's
 * folder exists and from previewUrl otherwise. The player, the playing flag and the binding must
 * all exist before the PreviewClickListener instances are attached at the end. Those listeners
 * read these members and write playing and reportDialog back.
 */
package com.alvora.video.status.maker.binding.activity

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.binding.app.AlvoraApp
import com.alvora.video.status.maker.view.JennyToolbar
import app.dialogs.DownloadDialog
import app.dialogs.PremiumDialog
import app.dialogs.ReportDialog
import app.ads.BannerAds
import app.ads.RewardedAdManager
import app.ads.download.TemplateDownloadTask
import app.model.Template
import app.ui.binding.PlayerBaseBinding
import app.ui.text.listener.PreviewPlayerListener
import androidx.databinding.DataBindingUtil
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

abstract class PreviewActivityBinding : ActivityBinding() {

    /**
     * Holds the inflated activity_preview views. It is set first in onCreate, and every later
     * binding!! in this class and in PreviewClickListener relies on that order.
     */
    var binding: PlayerBaseBinding? = null
    var template: Template? = null
    var downloadDialog: DownloadDialog? = null
    var premiumDialog: PremiumDialog? = null
    var rewardedAdManager: RewardedAdManager? = null
    var downloadTask: TemplateDownloadTask? = null

    var isReady = false
    /**
     * Tracks whether the player should be running. It starts true to match playWhenReady = true in
     * onCreate, and PreviewClickListener flips it together with the play icon.
     */
    var playing = true
    var autoplay = true

    var player: ExoPlayer? = null

    /**
     * Created by PreviewClickListener on the first report tap and reused on later taps.
     */
    var reportDialog: ReportDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)

        //**************************************[Layout Settings]*************************************//

        binding!!.toolbar.setMenu(R.drawable.back_icon)

        binding!!.toolbar.setTitle("")

        binding!!.toolbar.setToolbarColor(resources.getColor(R.color.black_aachu))

        binding!!.toolbar.setMenuColor(resources.getColor(R.color.white))

        // Sizes scale against a 720-wide, 1280-high reference. On a 1080-wide screen the play icon
        // is 1080 * 120 / 720 = 180 px square, and integer division drops any remainder.
        var params = FrameLayout.LayoutParams((config!!.maxWidth * 120) / 720, (config!!.maxWidth * 120) / 720, Gravity.CENTER)

        binding!!.play.layoutParams = params

        params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

        params.bottomMargin = (config!!.maxHeight * 20) / 1280

        binding!!.create.layoutParams = params

        binding!!.create.setPadding(
                (config!!.maxWidth * 50) / 720,
                (config!!.maxWidth * 20) / 720,
                (config!!.maxWidth * 50) / 720,
                (config!!.maxWidth * 20) / 720)

        applyScaledFont(binding!!.create, 30)

        // Hidden at start because playback begins at once; the touch listener shows it on pause.
        binding!!.play.visibility = View.GONE

        params = FrameLayout.LayoutParams((config!!.maxWidth * 100) / 720, (config!!.maxWidth * 100) / 720, Gravity.CENTER)

        binding!!.loader.layoutParams = params

        params = FrameLayout.LayoutParams((config!!.maxHeight * 55) / 1280, (config!!.maxHeight * 55) / 1280, Gravity.CENTER_VERTICAL or Gravity.RIGHT)

        params.rightMargin = (config!!.maxWidth * 20) / 720

        binding!!.report.layoutParams = params

        // On a 1080 x 1920 screen the report icon is 82 px (1920 * 55 / 1280, truncated) with a 30
        // px margin. The premium margin is then 60 + 82 = 142 px, which leaves a 30 px gap between
        // the two icons.
        params = FrameLayout.LayoutParams((config!!.maxHeight * 55) / 1280, (config!!.maxHeight * 55) / 1280, Gravity.CENTER_VERTICAL or Gravity.RIGHT)

        // Sits left of the report icon
        params.rightMargin = (config!!.maxWidth * 40) / 720 + (config!!.maxHeight * 55) / 1280

        binding!!.premium.layoutParams = params

        params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        params.setMargins((config!!.maxWidth * 110) / 720, 0, (config!!.maxWidth * 160) / 720, 0)

        binding!!.nameLinear.layoutParams = params

        applyScaledFont(binding!!.name, 33)

        applyScaledFont(binding!!.by, 25)

        //**************************************[Toolbar Events]**************************************//

        binding!!.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })

        //************************************[Initializations]***************************************//

        template = intent.getParcelableExtra("template")

        // The premium badge shows only when AlvoraApp.getLock returns 19 for this template's type.
        // template!! requires the activity to be started with a "template" extra.
        if (AlvoraApp.getLock(template!!.type) == 19) {
            binding!!.premium.visibility = View.VISIBLE
        } else {
            binding!!.premium.visibility = View.GONE
        }

        binding!!.name.text = template!!.title

        binding!!.by.text = StringBuilder().append("By ").append(template!!.author).toString()


        // BannerAds.instance is created on first need and then shared; ResultActivityBinding uses
        // the same instance.
        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds();
        }

        BannerAds.instance!!.showAdMobBanner(this, binding!!.adFrame);

        //**************************************[Player Source]*************************************//

        val tempName = getZipBaseName(template!!.zipUrl!!)

        // The folder name is the zip base name of the zipUrl field under the template dir. When
        // that folder exists, its output.mp4 is played instead of streaming previewUrl.
        val path = config!!.getTemplateDir(this) + File.separator + tempName

        val file = File(path)

        val url: String?

        if (file.exists()) {
            url = file.path + File.separator + "output.mp4"
        } else {
            url = template!!.previewUrl
        }

        // A local path has no scheme after Uri.parse, so DefaultDataSourceFactory reads it as a
        // file. A previewUrl is read through its own scheme.
        val contentUri = Uri.parse(url)

        val extractorsFactory = DefaultExtractorsFactory()

        val userAgent = Util.getUserAgent(this@PreviewActivityBinding, getString(R.string.app_name))

        val factory = DefaultDataSourceFactory(this@PreviewActivityBinding, userAgent)

        val mediaSource = ProgressiveMediaSource.Factory(factory, extractorsFactory).createMediaSource(MediaItem.fromUri(contentUri))

        // Despite their names, renderersFactory is an adaptive track-selection factory and
        // loadControl is the DefaultTrackSelector handed to the builder.
        val renderersFactory = AdaptiveTrackSelection.Factory()

        val loadControl = DefaultTrackSelector(this@PreviewActivityBinding, renderersFactory)

        // player must exist before it is attached to playerView and given the media source. The
        // listener is added last.
        player = ExoPlayer.Builder(this@PreviewActivityBinding).setTrackSelector(loadControl).build()

        binding!!.playerView.player = player

        player!!.setMediaSource(mediaSource)
        player!!.prepare()

        binding!!.playerView.resizeMode = 0

        // REPEAT_MODE_ONE loops the single item, and playWhenReady starts it as soon as it is
        // prepared.
        player!!.repeatMode = Player.REPEAT_MODE_ONE

        player!!.playWhenReady = true

        val listener = PreviewPlayerListener(this)


        player!!.addListener(listener)

        //***********************************[--::OnClick::--]****************************************//

        binding!!.touch.setOnClickListener(PreviewClickListener(0, this))

        // Index 0 on the touch overlay toggles playback, and index 1 on the report icon opens the
        // report dialog.
        binding!!.report.setOnClickListener(PreviewClickListener(1, this))

        checkForUpdate()

    }

}
