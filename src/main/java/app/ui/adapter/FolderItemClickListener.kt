/*
 * Forwards a click on a ThumbAdapter cell to that adapter's listener as onItemClick, passing the
 * position captured when the cell was bound.
 */
package app.ui.adapter

import android.view.View

class FolderItemClickListener(
    private val holder: ThumbAdapter.ThumbViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.listener.onItemClick(position)
    }
}
