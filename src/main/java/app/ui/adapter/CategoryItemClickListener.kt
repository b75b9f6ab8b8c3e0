/*
 * Handles a row tap by passing the held position to CategoryAdapter2's listener through
 * onCategorySelected.
 */
package app.ui.adapter

import android.view.View

class CategoryItemClickListener(private val holder: CategoryAdapter2.CategoryViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.listener.onCategorySelected(position)
    }
}
