/*
 * Sets up the photo picker on the shared activity_photo layout. It sizes the done button and
 * selection text from a 720 by 1280 reference scaled to config, shows a banner ad, creates the
 * loader dialog, and wires the back button and drawer toggle. The folder, album and photo fields
 * are left for subclasses to fill after onCreate.
 */
package com.alvora.video.status.maker.binding.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ads.BannerAds
import app.dialogs.LoaderDialog
import app.model.MediaItem
import app.model.PathChange
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.ThumbAdapter
import app.ui.binding.DrawerToolbarBaseBinding
import app.ui.list.FolderFragment

abstract class PhotoActivityBinding : ActivityBinding() {

    lateinit var binding: DrawerToolbarBaseBinding
    lateinit var folders: ArrayList<MediaItem>
    lateinit var albumAdapter: ThumbAdapter
    lateinit var photoAdapter: PhotoAdapter
    lateinit var albums: ArrayList<MediaItem>
    lateinit var images: ArrayList<MediaItem>
    lateinit var photos: ArrayList<PathChange>
    lateinit var folderFragment: FolderFragment
    var folderIndex = 0
    var spanCount = 0
    lateinit var loaderDialog: LoaderDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo)
        binding.run {
            toolbar.setMenu(R.drawable.back_icon)
            toolbar.setTitle("Photo")
            // Done button height scales with the screen: 55 px at 1280 high, and 55 * 1920 / 1280
            // = 82 px at 1920 after integer division.
            val height = (55 * config!!.maxHeight / 1280)
            var params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                height,
                Gravity.CENTER_VERTICAL or Gravity.RIGHT
            )
            params.rightMargin = (20 * config!!.maxWidth / 720)
            // Unlike the music screen, which hides this button, here it stays at the right of the
            // toolbar, vertically centred.
            binding.done.layoutParams = params
            binding.done.setPadding(
                (50 * config!!.maxWidth / 720),
                0,
                (50 * config!!.maxWidth / 720),
                0
            )
            applyScaledFont(binding.done, 30)

            val linearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearParams.topMargin = (7 * config!!.maxHeight / 1280)
            linearParams.bottomMargin = (7 * config!!.maxHeight / 1280)
            selectText.layoutParams = linearParams
            applyScaledFont(selectText, 28)
            if (BannerAds.instance == null) {
                BannerAds.instance = BannerAds()
            }
            // Inside binding.run, this refers to the binding, so the activity is named explicitly
            // for the ad call.
            BannerAds.instance!!.showAdMobBanner(this@PhotoActivityBinding, adFrame)
        }

        // Created once here, so later code shows and dismisses the same dialog.
        loaderDialog = LoaderDialog(this)

        binding.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })
        // The second toolbar's button opens the folder drawer from the start edge.
        binding.toolbar2.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        })
        checkForUpdate()
    }

}
