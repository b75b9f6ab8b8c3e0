/*
 * Lists image paths as reorderable rows, each with a 1-based number, a thumbnail, a crop button
 * and a drag handle. The holder's init sizes each row once from the base class's settings.
 * onBindViewHolder loads the image, numbers the row and sends crop clicks to SortListener.
 * Dragging works only after the caller assigns touchHelper, which the drag handle starts on
 * touch-down.
 */
package app.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.ui.base.TextSizeAdapter
import app.ui.binding.CornerBaseBinding
import com.alvora.video.status.maker.R

class SortAdapter(
    private val context: Context,
    private val imagePaths: ArrayList<String>,
    private val mainListener: SortListener
) : TextSizeAdapter() {

    /**
     * Stays null until it is set from outside. While it is null, touching the drag handle does
     * nothing because of the safe call.
     */
    var touchHelper: ItemTouchHelper? = null

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SortViewHolder
        val imageLoader = ImageLoader.instance ?: ImageLoader().also { ImageLoader.instance = it }
        imageLoader.loadWithPlaceholder(
            context,
            imagePaths[position],
            R.drawable.empty_photo,
            holder.binding.thumbView
        )
        // Numbers rows from 1, so position 0 shows "1".
        holder.binding.no.text = "" + (position + 1)
        holder.binding.crop.setOnClickListener {
            mainListener.onItemClick(position)
        }
        holder.binding.drag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Starts dragging this row through the item touch helper.
                touchHelper?.startDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so other handling of the event still
            // runs.
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CornerBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_sort, parent, false
        )
        return SortViewHolder(binding)
    }

    inner class SortViewHolder(val binding: CornerBaseBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Runs once per holder, and settings!! throws if the base class's settings is null.
         * Heights scale from a 1280-high reference and margins from a 720-wide one.
         */
        init {
            val metrics = context.resources.displayMetrics
            val cornerRadius = 15
            binding.thumbView.setCornerRadius((cornerRadius * metrics.density).toInt())
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
            // With maxHeight 1920 the row is 1920 * 120 / 1280 = 180 pixels high. With maxWidth
            // 1080 it gets 7-pixel top and bottom margins and 15-pixel side margins.
            var size = settings!!.maxHeight * 120 / 1280
            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                size
            )
            var padding = settings!!.maxWidth * 5 / 720
            params.bottomMargin = padding
            params.topMargin = params.bottomMargin
            padding = settings!!.maxWidth * 10 / 720
            params.rightMargin = padding
            params.leftMargin = params.rightMargin
            binding.mainLinear.layoutParams = params
            size = settings!!.maxHeight * 90 / 1280
            // The number label has a fixed width and wraps its height, with a left margin twice
            // its right margin.
            params = LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            var margin = settings!!.maxWidth * 30 / 720
            params.leftMargin = margin
            margin = settings!!.maxWidth * 15 / 720
            params.rightMargin = margin
            binding.no.layoutParams = params
            size = settings!!.maxHeight * 90 / 1280
            params = LinearLayout.LayoutParams(size, size)
            padding = settings!!.maxWidth * 50 / 720
            params.rightMargin = padding
            params.leftMargin = params.rightMargin
            binding.thumbView.layoutParams = params
            size = settings!!.maxHeight * 50 / 1280
            params = LinearLayout.LayoutParams(size, size)
            padding = settings!!.maxWidth * 50 / 720
            params.leftMargin = padding
            params.rightMargin = params.leftMargin
            // The drag handle and crop button share one LayoutParams instance, so both get the
            // same square size and margins.
            binding.drag.layoutParams = params
            binding.crop.layoutParams = params
            // Passes 28 to the base class's applyScaledStyle for the number label.
            applyScaledStyle(binding.no, 28)
        }
    }

    interface SortListener {
        fun onItemClick(position: Int)
    }
}
