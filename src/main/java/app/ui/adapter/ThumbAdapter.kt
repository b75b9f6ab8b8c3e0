/*
 * Shows MediaItem entries as a grid of square cells, three per screen width, each loading an image
 * from the item's title field through the shared ImageLoader. Cell size and padding are fixed from
 * settings when each holder is created. Every bind then loads the image and attaches a
 * FolderItemClickListener, which reports the position to OnThumbClickListener. settings must be
 * non-null before any holder is made.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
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
import java.util.ArrayList

class ThumbAdapter(
    val context: Context,
    val items: ArrayList<MediaItem>,
    val listener: OnThumbClickListener
) : TextSizeAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_main,
            parent,
            false
        )
        return ThumbViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThumbViewHolder
        // ImageLoader is shared through a static instance, created lazily on the first bind that
        // finds it missing.
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        // The item's title field, not thumbnail, is passed as the image source.
        ImageLoader.instance!!.loadImage(context, items[position].title, viewHolder.binding.thumbView)
        // A new listener holding this position is attached on every bind.
        viewHolder.binding.mainFrame.setOnClickListener(FolderItemClickListener(viewHolder, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnThumbClickListener {
        fun onItemClick(position: Int)
    }

    inner class ThumbViewHolder(val binding: ThumbItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val adapter: ThumbAdapter
            get() = this@ThumbAdapter

        init {
            // Converts 15 dp to pixels by density, truncated; at density 3.0 the radius is 45.
            binding.thumbView.cornerRadius = (15 * context.resources.displayMetrics.density).toInt()
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Three square cells per screen width
            val params = FrameLayout.LayoutParams(settings!!.maxWidth/ 3, settings!!.maxWidth / 3, Gravity.CENTER)
            binding.mainFrame.layoutParams = params


            binding.mainFrame.setPadding(
                settings!!.maxWidth * 5 / 720,
                settings!!.maxWidth * 5 / 720,
                settings!!.maxWidth * 5 / 720,
                settings!!.maxWidth * 5 / 720
            )

        }
    }
}
