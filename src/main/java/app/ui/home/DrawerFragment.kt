/*
 * Base drawer screen: inflates the drawer layout, scales the logo to the screen size and fills
 * menuItems with six fixed entries. It then calls setupViews, which can rely on binding and
 * menuItems being set.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import app.model.SizedName
import app.ui.base.BaseFontFragment
import app.ui.binding.ImageRecyclerBaseBinding

abstract class DrawerFragment : BaseFontFragment() {

    lateinit var binding: ImageRecyclerBaseBinding
    lateinit var menuItems: ArrayList<SizedName>

    var itemClickListener: MenuItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer, container, false)
        // Scales a 250 px height on a 1280 reference height: a 1920-high screen gives 375.
        val logoHeight = settings.maxHeight * 250 / 1280
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, logoHeight)
        binding.logo.setLayoutParams(params)
        // Padding scales against a 720 reference width: 1080 wide gives 150 on every side.
        val logoPadding = settings.maxWidth * 100 / 720
        binding.logo.setPadding(logoPadding, logoPadding, logoPadding, logoPadding)
        // A new list on each view creation, so the six entries do not pile up when the view is
        // rebuilt.
        menuItems = ArrayList()
        menuItems.add(SizedName("My Creation", R.drawable.video, 7))
        menuItems.add(SizedName("My Favourite", R.drawable.favourite,8))
        menuItems.add(SizedName("Share App", R.drawable.share,9))
        menuItems.add(SizedName("Rate App", R.drawable.rate, 10))
        menuItems.add(SizedName("Contact Us", R.drawable.contact, 11))
        menuItems.add(SizedName("Privacy Policy", R.drawable.policy, 12))
        setupViews()
        return binding.getRoot()
    }

    interface MenuItemClickListener {
        fun onItemClick(position: Int)
    }
}
