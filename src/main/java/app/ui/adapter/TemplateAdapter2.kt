/*
 * Shows Template thumbnails in a two-column layout with a delete button on each cell. Each holder
 * fixes its frame width, padding and the delete button once, when it is created. Each bind then
 * sets the thumbnail's width and derives its height from the template's own aspect ratio before
 * loading the image. A tap on the delete button and a tap on the cell are told apart only by the
 * action number, 0 or 1, given to TemplateActionListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.Template
import app.ui.base.TextSizeAdapter
import app.ui.binding.ThumbItemBaseBinding
import com.alvora.video.status.maker.R
import java.util.ArrayList

class TemplateAdapter2(
    val context: Context,
    val items: ArrayList<Template>,
    val listener : OnTemplateActionListener,
) : TextSizeAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ThumbItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_main,
            parent,
            false
        )
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TemplateViewHolder
        // The thumbnail is half the screen width minus 30/720 of it, which is 540 - 45 = 495 on a
        // 1080-wide screen.
        val width = (settings!!.maxWidth / 2) - ((settings!!.maxWidth*30/720))
        // Integer arithmetic; a template width of 0 throws ArithmeticException. For a 1080x1920
        // template in a 495 cell: 1920*495/1080 = 880.
        val height = items[position].height * width / items[position].width
        val params = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
        viewHolder.binding.thumbView.layoutParams = params
        // ImageLoader is shared through a static instance, created here only if no bind has made
        // it yet.
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        ImageLoader.instance!!.loadImage(
            context,
            items[position].thumbnail,
            viewHolder.binding.thumbView
        )


        // Action 0 goes to the delete button and action 1 to the whole cell; both listeners are
        // rebuilt on every bind with the current position.
        viewHolder.binding.premium.setOnClickListener(TemplateActionListener(0, position, viewHolder))
        viewHolder.binding.mainFrame.setOnClickListener(TemplateActionListener(1, position, viewHolder))


    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TemplateViewHolder(val binding: ThumbItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@TemplateAdapter2
        init {

            // Converts 15 dp to pixels by density, truncated.
            binding.thumbView.cornerRadius = (15 * context.resources.displayMetrics.density).toInt()

            // Sizes are scaled from a 720-pixel-wide reference screen
            var margins = settings!!.maxWidth * 5 / 720
            binding.mainFrame.setPadding(margins, margins, margins, margins)

            // On a 1080-wide screen the frame is 540 - 30 = 510 wide with 15-pixel margins; its
            // height wraps the thumbnail sized in onBindViewHolder.
            var width = ((settings!!.maxWidth / 2) - ((settings!!.maxWidth*20/720)))
            margins = settings!!.maxWidth * 10 / 720
            val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = margins
            params.topMargin = margins
            params.rightMargin = margins
            params.leftMargin = margins
            binding.mainFrame.layoutParams = params


            // The button's side is 1080*70/720 = 105, pinned to the bottom-right corner with
            // 7-pixel bottom and right margins.
            width = settings!!.maxWidth * 70 / 720
            val params2 = FrameLayout.LayoutParams(width, width, Gravity.BOTTOM or Gravity.RIGHT)
            margins = settings!!.maxWidth * 5 / 720
            params2.bottomMargin = margins
            params2.rightMargin = margins
            binding.premium.layoutParams = params2


            // Every cell hides the favourite toggle and the new tag and always shows premium,
            // repurposed as the delete button.
            binding.favorite.visibility = View.GONE
            binding.newtag.visibility = View.GONE
            binding.premium.visibility = View.VISIBLE



            // Replaces whatever image the layout gives this view with the delete icon.
            binding.premium.setImageResource(R.drawable.delete_icon)


        }
    }


    interface OnTemplateActionListener {
        fun onItemAction(position: Int, actionType: Int)
    }



}
