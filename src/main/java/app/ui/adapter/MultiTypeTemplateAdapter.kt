/*
 * Shows PathEntry items in one list with two kinds of cell, chosen by each entry's type. Type 1
 * builds an image cell that loads the entry's path and shows an add button; any other type builds
 * a text cell with an edit icon. getItemViewType, onCreateViewHolder and onBindViewHolder all test
 * the same type field, so each holder is cast to the kind made for it, as long as an entry's type
 * does not change between creation and binding. Both holders size themselves once from settings in
 * init, and taps on either kind reach the single OnTemplateClickListener with only the position.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.PathEntry
import app.ui.base.TextSizeAdapter
import app.ui.binding.CornerItemBaseBinding
import app.ui.binding.ThumbItemBaseBinding
import com.alvora.video.status.maker.R
import java.util.ArrayList

/**
 * Mixed grid of PathEntry items. Entries whose type is 1 show their path as an image; all others
 * use the text layout.
 */
class MultiTypeTemplateAdapter(
    val context: Context,
    val items: ArrayList<PathEntry>,
    val listener: OnTemplateClickListener
) : TextSizeAdapter() {

    /**
     * Multiplies by display density and truncates; 15 dp at density 2.75 gives 41 pixels.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is an image item, any other type is a text item
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_main,
                parent,
                false
            )
            ImageViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<CornerItemBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_text,
                parent,
                false
            )
            TextViewHolder(binding)
        }
    }

    /**
     * The entry's own type is returned as-is, so every value other than 1 ends up in the text
     * branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This test must agree with getItemViewType; a holder created for the other kind would
        // fail the cast below with ClassCastException.
        if (items[position].type == 1) {
            val viewHolder = holder as ImageViewHolder
            // ImageLoader is shared through a static instance that is created here on first use
            // and reused after that.
            if (ImageLoader.instance == null) {
                ImageLoader.instance = ImageLoader()
            }
            ImageLoader.instance!!.loadImage(context,items[position].path, viewHolder.binding.thumbView
            )
            // Image and text items both report through the same onItemClick. The listener has to
            // read items[position].type to tell them apart.
            viewHolder.binding.mainFrame.setOnClickListener(ThumbItemClickListener(viewHolder, position))
        } else {
            val viewHolder = holder as TextViewHolder
            viewHolder.binding.mainFrame.setOnClickListener(TextItemClickListener(viewHolder, position))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnTemplateClickListener {
        fun onItemClick(position: Int)
    }

    inner class ImageViewHolder(val binding: ThumbItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: MultiTypeTemplateAdapter
            get() = this@MultiTypeTemplateAdapter

        init {
            binding.thumbView.cornerRadius = dpToPx(15)
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            var height: Int
            // The add button is forced visible in every image cell, whatever the layout sets.
            binding.addBtn.visibility = View.VISIBLE

            // On a 1080-wide screen the padding on every side is 1080*5/720 = 7.
            var margins = settings!!.maxWidth * 5 / 720
            binding.mainFrame.setPadding(margins, margins, margins, margins)

            // The cell is a centred square; on a 1920-tall screen its side is 1920*150/1280 = 225,
            // with 7-pixel margins.
            height = ((settings!!.maxHeight * 150 / 1280))
            val params = FrameLayout.LayoutParams(height, height, Gravity.CENTER)
            margins = settings!!.maxWidth * 5 / 720
            params.bottomMargin = margins
            params.topMargin = margins
            params.rightMargin = margins
            params.leftMargin = margins
            binding.mainFrame.layoutParams = params


            // The add button's square side is 1920*65/1280 = 97, with the fraction dropped by
            // integer division.
            height = ((settings!!.maxHeight * 65 / 1280))
            val params2 = FrameLayout.LayoutParams(height, height, Gravity.CENTER)
            binding.addBtn.layoutParams = params2
        }
    }

    inner class TextViewHolder(val binding: CornerItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: MultiTypeTemplateAdapter
            get() = this@MultiTypeTemplateAdapter

        init {
            binding.thumbView.cornerRadius = dpToPx(15)
            binding.thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

            var height: Int


            // Uses the same padding, square side and margins as the image cell, so both kinds line
            // up at the same size.
            var margins = settings!!.maxWidth * 5 / 720
            binding.mainFrame.setPadding(margins, margins, margins, margins)

            height = ((settings!!.maxHeight * 150 / 1280))
            val params = FrameLayout.LayoutParams(height, height, Gravity.CENTER)
            margins = settings!!.maxWidth * 5 / 720
            params.bottomMargin = margins
            params.topMargin = margins
            params.rightMargin = margins
            params.leftMargin = margins
            binding.mainFrame.layoutParams = params

            // The edit icon is 1920*60/1280 = 90 square; its bottom margin divides the screen
            // height by 720, giving 1920*5/720 = 13.
            height = ((settings!!.maxHeight * 60 / 1280))
            val params2 = LinearLayout.LayoutParams(height, height)
            params2.bottomMargin = settings!!.maxHeight * 5/ 720
            binding.editIcon.layoutParams = params2


            // The label text is scaled at 22 through applyScaledStyle.
            applyScaledStyle(binding.editText, 22)

        }


    }
}
