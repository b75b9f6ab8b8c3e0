/*
 * Turns a tap on a template slot into the matching editor and brings each editor's result back
 * into the screen's lists. An image slot (type 1) opens PhotoActivity with imageList and the
 * tapped position, and any other slot opens one text dialog over textList. Results arrive in
 * onActivityResult: request 200 carries the chosen music, and PHOTOS carries the new image paths,
 * which are written into imageList and inputList before the list is redrawn. A rewarded ad turns
 * the watermark off, and the player is released when the screen is destroyed.
 */
package com.alvora.video.status.maker.activity

import android.content.Intent
import android.view.View
import app.ads.RewardedAdManager
import app.dialogs.AdView
import app.model.PathChange
import app.ui.adapter.MultiTypeTemplateAdapter
import app.ui.text.listener.MakeReadyListener
import com.alvora.video.status.maker.binding.activity.MakeActivityBinding

/**
 * Fills a downloaded template: a photo for each image slot (picked and cropped on the photo
 * screen), the template's texts, and music; a rewarded ad removes the watermark.
 */
class MakeActivity : MakeActivityBinding() {

    override fun checkForUpdate() {
        ad = MultiTypeTemplateAdapter(this, inputList, object : MultiTypeTemplateAdapter.OnTemplateClickListener {
            override fun onItemClick(position: Int) {
                // pause() runs before either editor opens, as it does again in onPause.
                pause()
                if (inputList[position].type == 1) {
                    val intent = Intent(this@MakeActivity, PhotoActivity::class.java)
                    intent.putParcelableArrayListExtra("images", imageList)
                    intent.putExtra("position", position)
                    startActivityForResult(intent, PHOTOS)
                } else {
                    // The dialog is built on the first text tap and reused afterwards, so textList
                    // is handed to it only once.
                    if (textDialog == null) {
                        textDialog = AdView(this@MakeActivity, MakeReadyListener(this@MakeActivity))
                        textDialog!!.textsArrayList = textList
                    }
                    textDialog!!.show()
                }
            }
        })
        binding!!.recyclerView.adapter = ad

        rewardedAdManager = RewardedAdManager(this, object : RewardedAdManager.RewardedListener {
            override fun onRewarded() {
                showWatermark = false
                binding!!.waterFrame.visibility = View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor or a result without data leaves everything as it was, for both
        // request codes.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == 200) {
            musicPath = data.getStringExtra("path")!!
            musicStart = data.getStringExtra("position")!!
            binding!!.musicName.text = data.getStringExtra("name")
            binding!!.musicName.visibility = View.VISIBLE
            binding!!.resetMusic.visibility = View.VISIBLE
            binding!!.changeMusic.visibility = View.GONE
        } else if (requestCode == PHOTOS) {
            val photos = data.getParcelableArrayListExtra<PathChange>("images")!!
            // Photos are matched by index: returned photo i sets the new path of entry i in both
            // imageList and inputList.
            for (i in photos.indices) {
                imageList[i].newPath = photos[i].newPath
                inputList[i].path = photos[i].newPath
            }
            ad!!.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    companion object {
        const val PHOTOS = 100
    }
}
