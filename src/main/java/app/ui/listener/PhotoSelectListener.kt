/*
 * Opens the crop screen for the chosen thumbnail's position, in the same way as
 * PhotoClickListener.
 */
package app.ui.listener

import app.ui.adapter.ThumbAdapter
import com.alvora.video.status.maker.activity.PhotoActivity

class PhotoSelectListener(private val activity: PhotoActivity) : ThumbAdapter.OnThumbClickListener {
    override fun onItemClick(position: Int) {
        PhotoActivity.startCropActivity(activity, position)
    }
}
