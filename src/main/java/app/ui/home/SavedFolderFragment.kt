/*
 * Base screen for saved folders: inflates the folder layout, takes folders from the shared
 * TemplateStore instance, then calls setupViews. The store is created on first use if none exists,
 * so folders is read from it in either case.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import app.ads.download.TemplateStore
import app.model.MediaItem
import app.ui.adapter.MusicFolderAdapter
import app.ui.base.BaseFontFragment
import app.ui.binding.RecyclerOnlyBaseBinding

abstract class SavedFolderFragment : BaseFontFragment() {

    lateinit var binding: RecyclerOnlyBaseBinding
    var adapter: MusicFolderAdapter? = null
    lateinit var folders: ArrayList<MediaItem>
    var listener: SavedFolderItemListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder, container, false)
        if (TemplateStore.instance == null) {
            TemplateStore.instance = TemplateStore()
        }
        val store: TemplateStore? = TemplateStore.instance
        // instance was set just above when it was null, so !! throws only if it is cleared between
        // the two reads.
        folders = store!!.allMFolders
        setupViews()
        return binding.getRoot()
    }

    interface SavedFolderItemListener {
        fun onItemClick(position: Int)
    }
}
