/*
 * Passes a click on any view to the folder holder's adapter listener, with the position fixed at
 * construction.
 */
package app.ui.adapter

import android.view.View

internal class TemplateClickListener(
    private val templateHolder: FolderAdapter2.FolderViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        templateHolder.adapter.listener.onFolderItemClick(position)
    }

}
