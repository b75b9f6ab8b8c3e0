/*
 * Opens the crop screen for the tapped thumbnail's position.
 */
package app.ui.listener

import app.ui.adapter.ThumbAdapter
import com.alvora.video.status.maker.activity.PhotoActivity

class PhotoClickListener(private val activity: PhotoActivity) : ThumbAdapter.OnThumbClickListener {
    override fun onItemClick(position: Int) {
        PhotoActivity.startCropActivity(activity, position)
    }
}
