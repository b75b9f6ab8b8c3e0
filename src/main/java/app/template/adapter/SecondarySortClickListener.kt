/*
 * Forwards a row click to the template listener of the holder's adapter, using the position fixed
 * at construction.
 */
package app.template.adapter

import android.view.View

class SecondarySortClickListener(
    private val holder: TemplateAdapter2.TemplateViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.mainListener.onTemplateSelected(position)
    }
}
