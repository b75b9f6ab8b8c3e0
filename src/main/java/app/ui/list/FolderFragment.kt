/*
 * Fills the inherited recycler view with a FolderAdapter over the inherited folders. Each selected
 * position is forwarded to the inherited listener.
 */
package app.ui.list

import app.ui.adapter.FolderAdapter

/**
 * The base class has the same simple name, so it is named with its full package.
 */
class FolderFragment : app.ui.home.FolderFragment() {

    override fun setupViews() {
        adapter = FolderAdapter(
            requireActivity(),
            folders!!,
            object : FolderAdapter.FolderListener {
                override fun onFolderSelected(position: Int) {
                    listener!!.onItemClick(position)
                }
            })

        binding!!.recyclerview.adapter = adapter
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
