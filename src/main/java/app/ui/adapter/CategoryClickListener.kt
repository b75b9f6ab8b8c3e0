/*
 * Handles a tap on a category row by marking that row as selected, passing its category to the
 * adapter's listener, and then rebinding every row so that only the tapped row keeps the
 * highlight.
 */
package app.ui.adapter

import android.view.View

class CategoryClickListener(private val holder: CategoryAdapter.CategoryViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.selectedPosition = position
        holder.adapter.listener.onCategoryClick(holder.adapter.categoryList[position])
        holder.adapter.notifyDataSetChanged()
    }
}
