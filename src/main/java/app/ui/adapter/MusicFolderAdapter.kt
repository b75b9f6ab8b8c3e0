/*
 * Lists music folders with the same row layout and sizes as the folder list, but loads no images.
 * Every thumbnail is the fixed music_folder drawable tinted black. Clicks go through
 * MusicFolderClickListener to MusicFolderListener as the adapter position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.MediaItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.CornerTitleBinding
import com.alvora.video.status.maker.R

class MusicFolderAdapter(val context: Context, var folders: ArrayList<MediaItem>, mainListener: MusicFolderListener): TextSizeAdapter() {
    var listener: MusicFolderListener= mainListener
    interface MusicFolderListener{
        fun onMusicFolderSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MusicFolderViewHolder

        // thumbnail is the displayed name; duration is the count.
        viewHolder.binding.name.text = folders[position].thumbnail
        // Concatenating with an empty string turns duration into text.
        viewHolder.binding.count.text = "" + folders[position].duration
        // A recycled holder gets a fresh listener carrying its new position, so clicks never
        // report a stale row.
        viewHolder.binding.mainLinear.setOnClickListener(MusicFolderClickListener(viewHolder, position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CornerTitleBinding>(LayoutInflater.from(parent.context), R.layout.item_folder,
                parent, false)
        return MusicFolderViewHolder(binding)
    }
    inner class MusicFolderViewHolder(var binding: CornerTitleBinding): RecyclerView.ViewHolder(binding.root){
        // Enclosing adapter, reached by the click listener
        val adapter: MusicFolderAdapter
            get() = this@MusicFolderAdapter

        init {
            // A 15 dp corner radius is converted to pixels and truncated; density 3.0 gives 45 px.
            val density: Float = context.resources.displayMetrics.density
            binding.thumbView.setCornerRadius((15*density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            // Sizes are scaled from a 720x1280 reference screen
            var relativeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, settings!!.maxHeight*150/1280)
            relativeParams.topMargin = settings!!.maxWidth*5/720
            relativeParams.bottomMargin = settings!!.maxWidth*5/720
            binding.mainLinear.layoutParams = relativeParams

            // The thumbnail square is 180 px at maxHeight 1920, with 22 px side margins at
            // maxWidth 1080.
            val scaleSize = settings!!.maxHeight*120/1280
            relativeParams = LinearLayout.LayoutParams(scaleSize, scaleSize)
            relativeParams.leftMargin = settings!!.maxWidth*15/720
            relativeParams.rightMargin = settings!!.maxWidth*15/720
            // The icon and its black tint are set once when the holder is created, so binding
            // never changes the image.
            binding.thumbView.setImageResource(R.drawable.music_folder)
            binding.thumbView.setColorFilter(context.resources.getColor(R.color.black))
            binding.thumbView.layoutParams = relativeParams

            applyScaledStyle(binding.name, 35)
            applyScaledStyle(binding.count, 30)
        }
    }
}
