/*
 * Fills the inherited recycler view with a MusicFolderAdapter over the inherited folders. Each
 * folder tap is forwarded, by its position, to the inherited listener.
 */
package app.ui.list

import app.ui.adapter.MusicFolderAdapter
import app.ui.home.SavedFolderFragment

class AlbumFragment : SavedFolderFragment() {

    override fun setupViews() {
        adapter = MusicFolderAdapter(
            requireActivity(),
            folders,
            object : MusicFolderAdapter.MusicFolderListener {
                override fun onMusicFolderSelected(position: Int) {
                    // Throws NullPointerException if no listener is set when a folder is tapped.
                    listener!!.onItemClick(position)
                }
            })

        binding!!.recyclerview.adapter = adapter
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
