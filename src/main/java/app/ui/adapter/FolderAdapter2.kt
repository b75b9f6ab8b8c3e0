/*
 * Lists MediaItem entries as fixed-height rows, each with a black-tinted music icon. The count
 * text shows the item's thumbnail field, and the name text shows its size passed through
 * settings.formatDuration. Each holder sizes its row and icon once, when it is created, scaling
 * from the screen size in settings. Binding then only sets the two texts and a click listener. The
 * settings object comes from TextSizeAdapter and must be non-null before the first holder is made
 * or bound, because every use is forced with !!.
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
import java.util.ArrayList

class FolderAdapter2(
    val context: Context,
    val items: ArrayList<MediaItem>,
    val listener: OnFolderItemClickListener
) : TextSizeAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<CornerTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_folder,
                parent,
                false
            )
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderViewHolder
        // The thumbnail string is shown as plain text, and size is converted with toLong so
        // formatDuration can treat it as a length.
        viewHolder.binding.count.text = items[position].thumbnail
        viewHolder.binding.name.text =
            "" + settings!!.formatDuration(
                items[position].size.toLong()
            )

        // A new listener is built on every bind and keeps this position, so it stays stale if
        // items move without a rebind.
        viewHolder.binding.mainLinear.setOnClickListener(TemplateClickListener(viewHolder, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnFolderItemClickListener {
        fun onFolderItemClick(position: Int)
    }

    inner class FolderViewHolder(val binding: CornerTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@FolderAdapter2

        init {

            // Converts 15 dp to pixels by display density, truncating; at density 3.0 the radius
            // is 45.
            binding.thumbView.cornerRadius = (15 * context.resources.displayMetrics.density).toInt()
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            // Sizes are scaled from a 720x1280 reference screen
            var height = settings!!.maxHeight * 100 / 1280
            // On a 1920-tall screen the row is 1920*100/1280 = 150 high; on a 1080-wide screen
            // each vertical margin is 1080*5/720 = 7, because integer division drops the .5.
            var layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
            val margin = settings!!.maxWidth * 5 / 720
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            binding.mainLinear.setLayoutParams(layoutParams)


            // The icon is a square, 1920*80/1280 = 120 on that screen, with left and right margins
            // of 1080*20/720 = 30.
            height = settings!!.maxHeight * 80 / 1280
            layoutParams = LinearLayout.LayoutParams(height, height)
            val m2 = settings!!.maxWidth * 20 / 720
            layoutParams.leftMargin = m2
            layoutParams.rightMargin = m2
            binding.thumbView.setLayoutParams(layoutParams)
            binding.thumbView.setImageResource(R.drawable.music_icon)
            binding.thumbView.setColorFilter(context.getResources().getColor(R.color.black))

            // The count and name texts get scale values 35 and 30 through the base adapter's
            // applyScaledStyle.
            applyScaledStyle(binding.count, 35)
            applyScaledStyle(binding.name, 30)


        }
    }
}
