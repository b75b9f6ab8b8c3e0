/*
 * Passes a music folder row click to MusicFolderListener with the position captured at bind.
 */
package app.ui.adapter

import android.view.View

class MusicFolderClickListener(val holder: MusicFolderAdapter.MusicFolderViewHolder, private val position: Int): View.OnClickListener{
    override fun onClick(p0: View?) {
        holder.adapter.listener.onMusicFolderSelected(position)
    }
}
