/*
 * Builds the drawer menu rows, each binding an icon resource and a name. A DrawerClickListener
 * reports the item's id, not its position, to the DrawerListener. Row and icon sizes are computed
 * once per holder from settings, so binding only changes content.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.SizedName
import app.ui.base.TextSizeAdapter
import app.ui.binding.IconNameBinding
import com.alvora.video.status.maker.R

/**
 * Each SizedName gives its icon's drawable resource id and the id reported on click.
 */
class DrawerAdapter(context: Context, var drawerArrayList: ArrayList<SizedName>, mainListener: DrawerListener): TextSizeAdapter() {
    /**
     * DrawerClickListener reads this field through the holder's adapter property when a row is
     * clicked.
     */
    var listener: DrawerListener= mainListener
    interface DrawerListener{
        fun onDrawerSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return drawerArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DrawerViewHolder
        viewHolder.binding.icon.setImageResource(drawerArrayList[position].icon)
        viewHolder.binding.name.text = drawerArrayList[position].name
        // A new listener takes this holder and position at each bind, so the id comes from
        // drawerArrayList at click time.
        viewHolder.binding.mainLinear.setOnClickListener(DrawerClickListener(viewHolder, position))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<IconNameBinding>(
                LayoutInflater.from(parent.context), R.layout.item_drawer,
                parent, false)
        return DrawerViewHolder(binding)
    }
    inner class DrawerViewHolder(var binding: IconNameBinding): RecyclerView.ViewHolder(binding.root){
        // Enclosing adapter, reached by the click listener
        val adapter: DrawerAdapter
            get() = this@DrawerAdapter

        init {
            // Sizes are scaled from a 720x1280 reference screen
            var relativeParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, settings!!.maxHeight*75/1280)
            relativeParams.topMargin = settings!!.maxHeight*10/1280
            relativeParams.bottomMargin = settings!!.maxHeight*10/1280
            relativeParams.leftMargin = settings!!.maxWidth*15/720
            relativeParams.rightMargin = settings!!.maxWidth*15/720
            binding.mainLinear.layoutParams = relativeParams

            // The icon is a square sized from maxHeight (90 px at 1920). Its margins come from
            // maxWidth: 15 px left and 30 px right at 1080.
            val scaleSize = settings!!.maxHeight*60/1280
            relativeParams = LinearLayout.LayoutParams(scaleSize, scaleSize)
            relativeParams.leftMargin = settings!!.maxWidth*10/720
            relativeParams.rightMargin = settings!!.maxWidth*20/720
            binding.icon.layoutParams = relativeParams
            applyScaledStyle(binding.name, 30)
        }
    }
}
