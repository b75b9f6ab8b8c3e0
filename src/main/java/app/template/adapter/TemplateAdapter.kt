/*
 * Shows timeline entries in a RecyclerView as either image thumbnails or text labels, chosen by
 * each item's type. getItemViewType returns that type. onCreateViewHolder builds a
 * TemplateViewHolder for 1 and a ConnectViewHolder for any other value, and onBindViewHolder
 * branches on the same test so each cast matches the holder it receives. Both kinds of cell report
 * clicks with the row position to TemplateListener.
 */
package app.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.canvas.MediaItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.ItemTextBinding
import app.ui.binding.ThumbItemBaseBinding
import com.alvora.video.status.maker.R

class TemplateAdapter(
    private val context: Context,
    private val timelineItems: ArrayList<MediaItem>,
    private val mainListener: TemplateListener
) : TextSizeAdapter() {

    override fun getItemCount(): Int {
        return timelineItems.size
    }

    /**
     * The item's type is used directly as the view type, so RecyclerView recycles image cells and
     * text cells separately.
     */
    override fun getItemViewType(position: Int): Int {
        return timelineItems[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must stay in step with onCreateViewHolder: only type 1 gets an image holder, and every
        // other type gets a ConnectViewHolder.
        if (timelineItems[position].type == 1) {
            holder as TemplateViewHolder
            val imageLoader = ImageLoader.instance ?: ImageLoader().also { ImageLoader.instance = it }
            imageLoader.loadImage(context, timelineItems[position].path, holder.binding.thumbView)
            holder.binding.mainFrame.setOnClickListener {
                mainListener.onItemClick(position)
            }
        } else {
            holder as ConnectViewHolder
            // Text cells show the item's path string as their label.
            holder.binding.name.text = timelineItems[position].path
            holder.binding.mainFrame.setOnClickListener {
                mainListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.item_main, parent, false
            )
            holder = TemplateViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemTextBinding>(
                LayoutInflater.from(parent.context), R.layout.item_connect, parent, false
            )
            holder = ConnectViewHolder(binding)
        }
        return holder
    }

    inner class TemplateViewHolder(val binding: ThumbItemBaseBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Sized once per holder: with maxHeight 1920 the thumbnail is a 225-pixel square.
         */
        init {
            val metrics = context.resources.displayMetrics
            val cornerRadius = 15
            binding.thumbView.setCornerRadius((cornerRadius * metrics.density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            val size = settings!!.maxHeight * 150 / 1280
            val params = FrameLayout.LayoutParams(size, size, 17)
            binding.mainFrame.layoutParams = params
        }
    }

    inner class ConnectViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // Text cells use the thumbnail's height but scale their width from maxWidth, so 1080
            // gives 1080 * 90 / 720 = 135 pixels.
            val size = settings!!.maxHeight * 150 / 1280
            val width = settings!!.maxWidth * 90 / 720
            val params = FrameLayout.LayoutParams(width, size, 17)
            binding.mainFrame.layoutParams = params
            // Passes 20 to the base class's applyScaledStyle for the label.
            applyScaledStyle(binding.name, 20)
        }
    }

    interface TemplateListener {
        fun onItemClick(position: Int)
    }
}
