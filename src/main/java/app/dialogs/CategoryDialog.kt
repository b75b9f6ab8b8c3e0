/*
 * Fills the inherited category list from settings and shows it in a CategoryAdapter; tapping a row
 * forwards that row's key to the listener passed in at construction and then closes the dialog.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.content.Context
import app.model.KeyValue
import app.ui.adapter.CategoryAdapter
import app.ui.base.dialog.BaseCategoryDialog

class CategoryDialog(context: Context, private val categoryListener: CategoryListener) : BaseCategoryDialog(context) {
    interface CategoryListener {
        fun onCategorySelected(category: String)
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        categories = settings!!.categories
        binding!!.recyclerView.adapter = CategoryAdapter(
            context, categories,
            object : CategoryAdapter.CategoryListener {
                override fun onCategoryClick(cat: KeyValue?) {
                    // Only the key of the tapped KeyValue is passed on, and a null row throws
                    // here.
                    categoryListener.onCategorySelected(cat!!.key)
                    dismiss()
                }
            }
        )
    }
}
