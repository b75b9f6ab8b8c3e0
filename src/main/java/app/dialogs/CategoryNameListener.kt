/*
 * Writes a chosen category name into the upload dialog's category field.
 */
package app.dialogs

class CategoryNameListener(private val dialog: UploadDialog) : CategoryDialog.CategoryListener {
    override fun onCategorySelected(name: String) {
        dialog.binding!!.category.text = "" + name
    }
}
