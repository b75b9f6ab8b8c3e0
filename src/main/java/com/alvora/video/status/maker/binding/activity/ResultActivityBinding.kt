/*
 * Sets up the result screen and loops the video whose location arrives in the "path" intent extra.
 * It sizes the toolbar, the home and upload icons and the four share icons in proportion to
 * config's sizes. shareVideo sends the same path to another app, and isPackageInstalled lets
 * callers check a target app first. pausePlayback keeps the playing flag, the player and the play
 * icon in step. The ResultClickListener instances attached at the end of onCreate call back into
 * these members, so the player and binding already exist when a tap arrives.
 */
package com.alvora.video.status.maker.binding.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ads.BannerAds
import app.dialogs.UploadDialog
import app.ui.binding.MediaBaseBinding
import app.ui.text.listener.ResultPlayerListener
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

abstract class ResultActivityBinding : ActivityBinding() {

    var binding: MediaBaseBinding? = null

    /**
     * Replaced in onCreate by the "path" extra, which becomes null if that extra is absent. Both
     * playback and shareVideo read it.
     */
    var path: String? = ""

    var player: ExoPlayer? = null

    var uploadDialog: UploadDialog? = null

    var playing = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_result)

        //**************************************[Layout Settings]*************************************//

        binding!!.toolbar.setMenu(R.drawable.back_icon)

        binding!!.toolbar.setTitle("")

        binding!!.toolbar.setToolbarColor(resources.getColor(R.color.black_aachu))

        binding!!.toolbar.setMenuColor(resources.getColor(R.color.white))

        var params = FrameLayout.LayoutParams(
                (config!!.maxWidth * 120) / 720, (config!!.maxWidth * 120) / 720, Gravity.CENTER)

        binding!!.play.layoutParams = params

        binding!!.play.visibility = View.GONE

        params = FrameLayout.LayoutParams(
                (config!!.maxWidth * 100) / 720, (config!!.maxWidth * 100) / 720, Gravity.CENTER)

        binding!!.loader.layoutParams = params

        params = FrameLayout.LayoutParams(
                (config!!.maxHeight * 55) / 1280, (config!!.maxHeight * 55) / 1280, Gravity.CENTER_VERTICAL or Gravity.RIGHT)

        params.rightMargin = (config!!.maxWidth * 20) / 720

        binding!!.home.layoutParams = params

        // The spacing matches the preview screen. On a 1080 x 1920 screen the home icon is 82 px
        // with a 30 px margin, so the upload icon sits 142 px from the right edge.
        params = FrameLayout.LayoutParams(
                (config!!.maxHeight * 55) / 1280, (config!!.maxHeight * 55) / 1280, Gravity.CENTER_VERTICAL or Gravity.RIGHT)

        // Sits left of the home icon
        params.rightMargin = (config!!.maxWidth * 40) / 720 + (config!!.maxHeight * 55) / 1280

        binding!!.upload.layoutParams = params

        // One LayoutParams instance is shared by all four share icons, so any change to lp resizes
        // every one of them. Each icon is maxWidth / 7 square, which is 154 px on a 1080-wide
        // screen.
        val lp = LinearLayout.LayoutParams(config!!.maxWidth / 7, config!!.maxWidth / 7)
        lp.bottomMargin = (config!!.maxWidth * 15) / 720

        binding!!.fb.layoutParams = lp
        binding!!.insta.layoutParams = lp
        binding!!.whatsapp.layoutParams = lp
        binding!!.more.layoutParams = lp

        binding!!.shareLinear.setPadding(0, 0, (config!!.maxHeight * 20) / 1280, (config!!.maxHeight * 20) / 1280)


        //**************************************[Toolbar Events]**************************************//

        binding!!.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })

        //************************************[Initializations]***************************************//

        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds();
        }

        BannerAds.instance!!.showAdMobBanner(this, binding!!.adFrame);

        val extras = intent.extras

        // extras!! requires the activity to be started with extras, and getString returns null
        // when "path" is missing.
        path = extras!!.getString("path")

        val extractorsFactory = DefaultExtractorsFactory()

        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))

        val factory = DefaultDataSourceFactory(this, userAgent)

        val mediaSource = ProgressiveMediaSource.Factory(factory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(path)))

        val renderersFactory = AdaptiveTrackSelection.Factory()

        // As in the preview screen, loadControl is the track selector and renderersFactory is the
        // adaptive selection factory.
        val loadControl = DefaultTrackSelector(this, renderersFactory)

        player = ExoPlayer.Builder(this).setTrackSelector(loadControl).build()

        binding!!.playerView.player = player

        player!!.setMediaSource(mediaSource)
        player!!.prepare()

        binding!!.playerView.resizeMode = 0

        player!!.repeatMode = Player.REPEAT_MODE_ONE

        player!!.playWhenReady = true

        val listener = ResultPlayerListener(this)


        player!!.addListener(listener)

        //**********************************[--::OnClicks::--]****************************************//

        binding!!.touch.setOnClickListener(ResultClickListener(0, this))

        binding!!.home.setOnClickListener(ResultClickListener(1, this))

        binding!!.upload.setOnClickListener(ResultClickListener(2, this))

        checkForUpdate()
    }

    /**
     * getPackageInfo throws NameNotFoundException for an app that is not installed, and that
     * becomes false. A null name fails at packagename!! with an exception this catch does not
     * handle.
     */
    fun isPackageInstalled(packagename: String?): Boolean {

        val pm = packageManager

        return try {
            pm.getPackageInfo(packagename!!, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Called by ResultClickListener for a tap while playing. playing is set false first, and any
     * exception after that is printed rather than thrown.
     */
    fun pausePlayback() {

        try {
            playing = false
            player!!.playWhenReady = false

            binding!!.play.visibility = View.VISIBLE
        } catch (ei: Exception) {
            ei.printStackTrace()
        }

    }

    fun shareVideo(packageName: String) {

        try {
            val uri = Uri.fromFile(File(path))

            val shareIntent = Intent(Intent.ACTION_SEND)

            // An empty packageName leaves the send open to any app that handles video. A named
            // package limits it to that app, and if that app is absent, startActivity throws and
            // the catch prints the error.
            if (packageName != "") shareIntent.setPackage(packageName)

            shareIntent.type = "video/*"

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            // The text carries a store link built from this app's own package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.packageName)

            startActivity(shareIntent)

        } catch (ei: Exception) {
            ei.printStackTrace()
        }

    }
}
