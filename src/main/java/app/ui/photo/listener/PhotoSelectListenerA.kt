/*
 * Adds the clicked thumbnail's photo to the selection by passing the stored activity and the
 * position to PhotoActivity.addSelectedPhoto.
 */
package app.ui.photo.listener

import app.ui.adapter.ThumbAdapter
import com.alvora.video.status.maker.create.activity.PhotoActivity

class PhotoSelectListenerA(
    private val activity: PhotoActivity
) : ThumbAdapter.OnThumbClickListener {
    override fun onItemClick(position: Int) {
        PhotoActivity.addSelectedPhoto(activity, position)
    }
}
