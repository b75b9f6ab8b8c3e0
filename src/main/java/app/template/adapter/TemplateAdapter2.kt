/*
 * RecyclerView adapter that shows each transition as a tile with a thumbnail and a name. The row
 * whose position equals selectedIndex gets the selected background. Tile geometry is fixed once
 * per view holder from settings' maxWidth and maxHeight.
 */
package app.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.canvas.TextItem
import app.ui.base.TextSizeAdapter
import app.ui.binding.VideoItemBaseBinding
import com.alvora.video.status.maker.R

/**
 * Thumbnail list of transitions. Thumbnails are found by position and labels come from
 * transitions, so both must keep the same order.
 */
class TemplateAdapter2(
    val context: Context,
    val transitions: ArrayList<TextItem>,
    val mainListener: TemplateListener
) : TextSizeAdapter() {

    /**
     * This value is read only while binding, so a change shows only after callers call
     * notifyDataSetChanged, as the listeners do.
     */
    var selectedIndex = 0

    interface TemplateListener {
        fun onTemplateSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return transitions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as TemplateViewHolder

        // The shared ImageLoader is created lazily on the first bind.
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }

        // For example, position 3 asks settings for the PNG path of "v3".
        val file = settings!!.getPngPath("v" + position)

        ImageLoader.instance!!.loadImage(context, file, item.binding.thumbView)

        item.binding.name.text = transitions[position].name

        // Both branches set a background, so a recycled row never keeps the highlight of its
        // former position.
        if (selectedIndex == position) {
            item.binding.mainFrame.setBackgroundResource(R.drawable.trans_selected)
        } else {
            item.binding.mainFrame.setBackgroundResource(R.drawable.trans_back)
        }

        // A new listener is attached on every bind so that it carries this row's current position.
        item.binding.mainLinear.setOnClickListener(
            SecondarySortClickListener(
                item,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item_transition binding is cast to VideoItemBaseBinding, so a different generated
        // type would throw here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_transition,
            parent,
            false
        ) as VideoItemBaseBinding

        return TemplateViewHolder(binding)
    }

    inner class TemplateViewHolder(val binding: VideoItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@TemplateAdapter2

        /**
         * This block runs once per holder, so sizes are applied when the holder is created and not
         * on each bind.
         */
        init {
            val density = context.resources.displayMetrics.density
            // The radius is 15 dp converted to pixels: a density of 2.0 gives 30.
            binding.thumbView.setCornerRadius((15 * density).toInt())

            // Sizes are scaled from a 720x1280 reference layout
            val padding = settings!!.maxWidth * 10 / 720
            binding.mainFrame.setPadding(padding, padding, padding, padding)

            // Integer math truncates: maxWidth 1080 gives padding 15 and tile width 180, while
            // maxWidth 1000 gives padding 13.
            val width = settings!!.maxWidth * 120 / 720
            // The value -2 is WRAP_CONTENT, so the row height follows its content.
            val params = LinearLayout.LayoutParams(width, -2)
            // Margins scale with maxHeight: 1920 gives 15 on every side.
            val margin = settings!!.maxHeight * 10 / 1280
            params.bottomMargin = margin
            params.topMargin = margin
            params.rightMargin = margin
            params.leftMargin = margin
            binding.mainLinear.layoutParams = params

            // The thumbnail frame is a square with the tile's width, with a bottom gap of
            // maxHeight * 5 / 1280.
            val frameParams = LinearLayout.LayoutParams(width, width)
            frameParams.bottomMargin = settings!!.maxHeight * 5 / 1280
            binding.mainFrame.layoutParams = frameParams

            applyScaledStyle(binding.name, 22)
        }
    }
}
