/*
 * Shows MediaItem thumbnails in a RecyclerView, one cell per entry in photos. onCreateViewHolder
 * inflates item_main, and the holder's init sizes each cell once from the base class's settings.
 * onBindViewHolder then loads the image and makes the corner button report the row position to
 * MainItemListener.
 */
package app.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.MediaItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.ThumbItemBaseBinding
import com.alvora.video.status.maker.R

class MainAdapter(
    private val context: Context,
    private val photos: ArrayList<MediaItem>,
    private val mainListener: MainItemListener
) : TextSizeAdapter() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MainViewHolder
        // Creates the shared ImageLoader on the first bind and stores it in ImageLoader.instance,
        // so later binds reuse it.
        val imageLoader = ImageLoader.instance ?: ImageLoader().also { ImageLoader.instance = it }
        // The item's title is passed as the image source, with empty_photo as the placeholder.
        imageLoader.loadWithPlaceholder(
            context,
            photos[position].title,
            R.drawable.empty_photo,
            holder.binding.thumbView
        )
        // The listener is replaced on each bind, so a recycled holder reports the position it now
        // shows.
        holder.binding.premium.setOnClickListener {
            mainListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_main,
            parent,
            false
        )
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: ThumbItemBaseBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Runs once per holder, and settings!! throws if the base class's settings is null.
         */
        init {
            val metrics = context.resources.displayMetrics
            val cornerRadius = 15
            binding.thumbView.setCornerRadius((cornerRadius * metrics.density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Scales from a 1280-high reference with integer division: maxHeight 1920 gives 1920 *
            // 155 / 1280 = 232 pixels for the square cell.
            var size = settings!!.maxHeight * 155 / 1280
            var params = FrameLayout.LayoutParams(size, size, 17)
            // Margins scale from a 720-wide reference: maxWidth 1080 gives 7 pixels, and the
            // chained assignments copy it to all four sides.
            var padding = settings!!.maxWidth * 5 / 720
            params.bottomMargin = padding
            params.topMargin = params.bottomMargin
            params.rightMargin = params.topMargin
            params.leftMargin = params.rightMargin
            binding.mainFrame.layoutParams = params
            size = settings!!.maxHeight * 35 / 1280
            params = FrameLayout.LayoutParams(size, size, 53)
            padding = settings!!.maxWidth * 5 / 720
            params.rightMargin = padding
            params.topMargin = params.rightMargin
            binding.premium.layoutParams = params
            // The favorite and new tags are hidden in every cell, and the premium view is reused
            // as a close button.
            binding.favorite.visibility = View.GONE
            binding.newtag.visibility = View.GONE
            binding.premium.visibility = View.VISIBLE
            binding.premium.setImageResource(R.drawable.close)
        }
    }

    interface MainItemListener {
        fun onItemClick(position: Int)
    }
}
