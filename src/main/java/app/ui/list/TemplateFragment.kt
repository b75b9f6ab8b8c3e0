/*
 * Fills the inherited recycler view with a DrawerAdapter over the inherited menuItems. Each
 * selected position is forwarded to itemClickListener.
 */
package app.ui.list

import app.ui.adapter.DrawerAdapter
import app.ui.home.DrawerFragment

class TemplateFragment :
    DrawerFragment() {

    override fun setupViews() {
        // The adapter is held only by the recycler view and is not kept in a field.
        binding!!.recyclerview.adapter = DrawerAdapter(
            requireActivity(),
            menuItems!!,
            object : DrawerAdapter.DrawerListener {
                override fun onDrawerSelected(position: Int) {
                    itemClickListener!!.onItemClick(position)
                }
            }
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
