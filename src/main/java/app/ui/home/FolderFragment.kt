/*
 * Base folder screen: inflates the folder layout, takes the gallery folders from settings, then
 * calls setupViews, which can rely on binding and folders being set. adapter and listener start
 * out null, and FolderItemListener reports a tapped position.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import app.model.MediaItem
import app.ui.adapter.FolderAdapter
import app.ui.base.BaseFontFragment
import app.ui.binding.RecyclerOnlyBaseBinding

abstract class FolderFragment : BaseFontFragment() {

    lateinit var binding: RecyclerOnlyBaseBinding

    var adapter: FolderAdapter? = null
    lateinit var folders: ArrayList<MediaItem>
    var listener: FolderItemListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder, container, false)
        // Reassigned on each view creation, so a rebuilt view reads the list settings holds at
        // that time.
        folders = settings.galleryFolders
        setupViews()
        return binding.getRoot()
    }

    interface FolderItemListener {
        fun onItemClick(position: Int)
    }
}
