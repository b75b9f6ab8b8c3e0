/*
 * Shows a row of categories, each with a name, an icon loaded through the shared ImageLoader and a
 * background shape tinted with the item's colour. The holder's init sizes each row once from
 * settings.maxWidth and maxHeight. onBindViewHolder then fills in the text, image, tint and a
 * click handler for each position.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.download.ImageLoader
import app.model.KeyValue
import app.ui.base.TextSizeAdapter
import app.ui.binding.ItemNameBinding
import com.alvora.video.status.maker.R

/**
 * Each KeyValue's key is both the label and the source of the icon path, and its value holds the
 * tint colour.
 */
class CategoryAdapter2(val context: Context, var categoryArrayList: ArrayList<KeyValue>, mainListener: CategoryListener): TextSizeAdapter() {
    var listener: CategoryListener= mainListener
    interface CategoryListener{
        fun onCategorySelected(position: Int)
    }

    override fun getItemCount(): Int {
        return categoryArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        viewHolder.binding.name.text = categoryArrayList[position].key

        // ImageLoader.instance is created on first use and reused by every later bind.
        if (ImageLoader.instance == null) {
            ImageLoader.instance = ImageLoader()
        }
        // key!! throws if an item has no key. The key is lowercased before settings turns it into
        // the PNG path.
        ImageLoader.instance!!.loadImage(context, settings!!.getPngPath(categoryArrayList[position].key!!.lowercase()), viewHolder.binding.icon)

        // A new CategoryItemClickListener is attached at each bind, holding this holder and the
        // position being bound.
        viewHolder.binding.mainLinear.setOnClickListener(CategoryItemClickListener(viewHolder, position))

        // The icon background must be a LayerDrawable whose back_color layer is a
        // GradientDrawable, or one of these casts throws ClassCastException.
        val drawable: LayerDrawable = viewHolder.binding.icon.background as LayerDrawable

        // Colour the background shape layer behind the icon
        val gradientDrawable = drawable.findDrawableByLayerId(R.id.back_color) as GradientDrawable
        // The value must be hex colour digits without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid colour.
        gradientDrawable.setColor(Color.parseColor("#" + categoryArrayList[position].value))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNameBinding>(LayoutInflater.from(parent.context), R.layout.item_category,
                parent, false)
        return CategoryViewHolder(binding)
    }
    inner class CategoryViewHolder(var binding: ItemNameBinding): RecyclerView.ViewHolder(binding.root){
        val adapter get() = this@CategoryAdapter2
        init {
            // Sizes are scaled from a 720x1280 reference screen
            var scaleWidth = settings!!.maxWidth/5
            // The row is one fifth of maxWidth wide and wraps its content in height (-2). For
            // example, maxWidth 1080 gives 216 px.
            var relativeParams = LinearLayout.LayoutParams(scaleWidth, -2)
            binding.mainLinear.layoutParams = relativeParams
            // Integer division rounds down, so 1080*5/720 gives 7 px of side padding.
            var scalePadding = settings!!.maxWidth*5/720
            binding.mainLinear.setPadding(scalePadding,0, settings!!.maxWidth*5/720,0)

            scaleWidth = settings!!.maxWidth/6
            // The icon box at maxWidth 1080 is 180 px wide by 154 px high. Its bottom margin is 7
            // px when maxHeight is 1920.
            var scaleHeight = settings!!.maxWidth/7
            relativeParams = LinearLayout.LayoutParams(scaleWidth, scaleHeight)
            relativeParams.bottomMargin = settings!!.maxHeight*5/1280
            binding.icon.layoutParams = relativeParams
            // The same padding on all four sides, 40 px at maxWidth 1080, shrinks the image inside
            // its coloured background.
            scaleWidth = settings!!.maxWidth*27/720
            binding.icon.setPadding(scaleWidth, scaleWidth, scaleWidth, scaleWidth)

            applyScaledStyle(binding.name, 23)
        }
    }
}
