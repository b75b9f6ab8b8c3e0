/*
 * Forwards a click on a MultiTypeTemplateAdapter text cell to that adapter's listener as
 * onItemClick, using the position captured at bind time.
 */
package app.ui.adapter

import android.view.View

class TextItemClickListener(
    private val holder: MultiTypeTemplateAdapter.TextViewHolder,
    private val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.listener.onItemClick(position)
    }
}
