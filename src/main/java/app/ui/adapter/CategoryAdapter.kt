/*
 * Lists categories in a RecyclerView as rows with a name and an icon; each icon is loaded from the
 * inherited settings' PNG path for the lowercased key. The row at selectedPosition gets the ads
 * colour as background and every other row is transparent. Taps go through CategoryClickListener,
 * which updates selectedPosition, notifies CategoryListener and rebinds all rows. Row and icon
 * sizes are computed once per view holder from settings.maxWidth and maxHeight.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvora.video.status.maker.R
import app.ads.download.ImageLoader
import app.model.KeyValue
import app.ui.base.TextSizeAdapter
import app.ui.binding.IconNameBinding
import java.util.Locale

class CategoryAdapter(
    private var context: Context, var categoryList: ArrayList<KeyValue>,
    var listener: CategoryListener
) : TextSizeAdapter() {

    interface CategoryListener {

        fun onCategoryClick(category: KeyValue?)

    }

    /**
     * -1 matches no row, so nothing is highlighted until a row is tapped.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: IconNameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_drawer, viewGroup, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as CategoryViewHolder
        // Concatenation shows a null key as the text "null", but the icon lookup below throws on a
        // null key.
        holder.binding.name.text = "" + categoryList[i].key
        if (ImageLoader.instance == null) ImageLoader.instance = ImageLoader()
        ImageLoader.instance!!.loadImage(context, settings!!.getPngPath(categoryList[i].key!!.lowercase(Locale.getDefault())), holder.binding.icon)
        if (selectedPosition == i) {
            holder.binding.mainLinear.setBackgroundColor(context.resources.getColor(R.color.ads))
        } else {
            holder.binding.mainLinear.setBackgroundColor(Color.TRANSPARENT)
        }
        // A new listener is made on each bind, holding this holder and the bound index i.
        holder.binding.mainLinear.setOnClickListener(CategoryClickListener(holder, i))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class CategoryViewHolder(val binding: IconNameBinding
    ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Gives CategoryClickListener access to the outer adapter's state.
             */
            val adapter: CategoryAdapter
                get() = this@CategoryAdapter

            init {
                // Heights use a 1280 px reference and horizontal margins a 720 px one: with
                // maxHeight 1920 the row is 90*1920/1280 = 135 px and the icon 45 px square; with
                // maxWidth 1080 the margins are 75 and 60 px.
                var layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                    (90 * settings!!.maxHeight / 1280)
                )
                binding.mainLinear.layoutParams = layoutParams
                layoutParams = LinearLayout.LayoutParams((30 * settings!!.maxHeight / 1280), (30 * settings!!.maxHeight / 1280))
                layoutParams.leftMargin = (50 * settings!!.maxWidth / 720)
                layoutParams.rightMargin = (40 * settings!!.maxWidth / 720)
                binding.icon.layoutParams = layoutParams
                binding.icon.setColorFilter(context.resources.getColor(R.color.black))
                applyScaledStyle(binding.name, 30)
            }
    }

}
