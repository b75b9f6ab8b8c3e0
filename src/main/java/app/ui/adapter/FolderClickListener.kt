/*
 * Passes a folder row click to FolderListener with the position captured at bind.
 */
package app.ui.adapter

import android.view.View

class FolderClickListener(val holder: FolderAdapter.FolderViewHolder, private val position: Int): View.OnClickListener{
    override fun onClick(p0: View?) {
        holder.adapter.listener.onFolderSelected(position)
    }
}
