/*
 * Shows photos with single selection. Each row loads newPath with an empty_photo placeholder,
 * shows an add button while the photo is unchanged, and shows a selected overlay only at
 * selectedPosition. PhotoClickListener updates selectedPosition and rebinds every row, so the
 * overlay state is applied only in onBindViewHolder.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.PathChange
import app.ui.base.TextSizeAdapter
import app.ui.binding.SelectBaseBinding
import com.alvora.video.status.maker.R

class PhotoAdapter(val context: Context, var photos: ArrayList<PathChange>, mainListener: PhotoListener): TextSizeAdapter() {
    var listener: PhotoListener= mainListener
    /**
     * Starts at 0, so the first photo shows as selected before any click. With an empty list, no
     * row matches.
     */
    var selectedPosition = 0
    interface PhotoListener{
        fun onPhotoSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoViewHolder

        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        ImageLoader.instance!!.loadWithPlaceholder(context, photos[position].newPath, R.drawable.empty_photo, viewHolder.binding.thumbView)



        // While newPath still equals oldPath the add button shows. Once they differ it is GONE and
        // takes no space.
        if(photos[position].oldPath == photos[position].newPath){
            viewHolder.binding.addBtn.visibility = View.VISIBLE

        }else{
            viewHolder.binding.addBtn.visibility = View.GONE
        }

        // The overlay is set both ways on every bind, because a recycled holder keeps the
        // visibility from its last position.
        if(selectedPosition==position){
            viewHolder.binding.selected.visibility = View.VISIBLE

        }else{
            viewHolder.binding.selected.visibility = View.GONE
        }

        viewHolder.binding.mainFrame.setOnClickListener(PhotoClickListener(viewHolder, position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SelectBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_photo,
                parent, false)
        return PhotoViewHolder(binding)
    }
    inner class PhotoViewHolder(var binding: SelectBaseBinding): RecyclerView.ViewHolder(binding.root){
        // Enclosing adapter, reached by the click listener
        val adapter: PhotoAdapter
            get() = this@PhotoAdapter

        init {
            val density: Float = context.resources.displayMetrics.density
            binding.thumbView.setCornerRadius((15*density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            // Sizes are scaled from a 720x1280 reference screen
            var relativeParams = FrameLayout.LayoutParams(settings!!.maxHeight*155/1280, settings!!.maxHeight*155/1280, Gravity.CENTER)
            val scaleMargin = settings!!.maxWidth*5/720
            relativeParams.bottomMargin = scaleMargin
            relativeParams.topMargin = scaleMargin
            relativeParams.rightMargin = scaleMargin
            relativeParams.leftMargin = scaleMargin
            binding.mainFrame.layoutParams = relativeParams

            // At maxHeight 1920 the thumbnail is 225 px and the add button is 97 px (124800/1280
            // rounded down), both centred in the frame.
            val scaleSize = settings!!.maxHeight*150/1280
            relativeParams = FrameLayout.LayoutParams(scaleSize, scaleSize, Gravity.CENTER)
            binding.thumbView.layoutParams = relativeParams

            val scaleSize2 = settings!!.maxHeight*65/1280
            relativeParams = FrameLayout.LayoutParams(scaleSize2, scaleSize2, Gravity.CENTER)
            binding.addBtn.layoutParams = relativeParams
        }
    }
}
