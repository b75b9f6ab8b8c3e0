package app.ui.adapter

import android.view.View

class DrawerClickListener(val holder: DrawerAdapter.DrawerViewHolder, private val position: Int): View.OnClickListener{
    override fun onClick(p0: View?) {

        // Reports the item's id, not the adapter position.
        holder.adapter.listener.onDrawerSelected(holder.adapter.drawerArrayList[position].id)


    }
}
