/*
 * Lists media folders, each row showing a rounded thumbnail loaded by the shared ImageLoader, a
 * name and a count. Clicks reach FolderListener as the adapter position through
 * FolderClickListener. The holder's init fixes the corner radius, scale type and sizes once.
 * onBindViewHolder only sets content and a fresh click listener.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.MediaItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.CornerTitleBinding
import com.alvora.video.status.maker.R

class FolderAdapter(val context: Context, var folders: ArrayList<MediaItem>, mainListener: FolderListener): TextSizeAdapter() {
    var listener: FolderListener= mainListener
    interface FolderListener{
        fun onFolderSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderViewHolder
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        // The item's title field is the image source given to the loader. Its thumbnail field is
        // shown as the name and its duration as the count.
        ImageLoader.instance!!.loadImage(context, folders[position].title, viewHolder.binding.thumbView)

        viewHolder.binding.name.text = folders[position].thumbnail
        // Concatenating with an empty string turns duration into its text form.
        viewHolder.binding.count.text = "" + folders[position].duration
        viewHolder.binding.mainLinear.setOnClickListener(FolderClickListener(viewHolder, position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CornerTitleBinding>(LayoutInflater.from(parent.context), R.layout.item_folder,
                parent, false)
        return FolderViewHolder(binding)
    }
    inner class FolderViewHolder(var binding: CornerTitleBinding): RecyclerView.ViewHolder(binding.root){
        // Enclosing adapter, reached by the click listener
        val adapter: FolderAdapter
            get() = this@FolderAdapter

        init {
            // A 15 dp radius is converted to pixels and truncated; for example, density 2.75 gives
            // 41 px.
            val density: Float = context.resources.displayMetrics.density
            binding.thumbView.setCornerRadius((15*density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            // Sizes are scaled from a 720x1280 reference screen
            var relativeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, settings!!.maxHeight*150/1280)
            relativeParams.topMargin = settings!!.maxWidth*5/720
            relativeParams.bottomMargin = settings!!.maxWidth*5/720
            binding.mainLinear.layoutParams = relativeParams

            // The thumbnail is a square, 180 px at maxHeight 1920, with 22 px side margins at
            // maxWidth 1080.
            val scaleSize = settings!!.maxHeight*120/1280
            relativeParams = LinearLayout.LayoutParams(scaleSize, scaleSize)
            relativeParams.leftMargin = settings!!.maxWidth*15/720
            relativeParams.rightMargin = settings!!.maxWidth*15/720
            binding.thumbView.layoutParams = relativeParams

            applyScaledStyle(binding.name, 35)
            applyScaledStyle(binding.count, 30)
        }
    }
}
