/*
 * Marks the clicked position as selected and tells PhotoListener. It then rebinds all rows so only
 * that row shows the overlay.
 */
package app.ui.adapter

import android.view.View

class PhotoClickListener(val holder: PhotoAdapter.PhotoViewHolder, private val position: Int): View.OnClickListener{
    override fun onClick(p0: View?) {

        holder.adapter.selectedPosition = position
        holder.adapter.listener.onPhotoSelected(position)
        holder.adapter.notifyDataSetChanged()

    }
}
