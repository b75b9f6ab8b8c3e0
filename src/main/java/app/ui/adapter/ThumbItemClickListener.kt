/*
 * Forwards a click on a MultiTypeTemplateAdapter image cell to that adapter's listener as
 * onItemClick, the same call that text cells make.
 */
package app.ui.adapter

import android.view.View

class ThumbItemClickListener(
    private val holder: MultiTypeTemplateAdapter.ImageViewHolder,
    private val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.listener.onItemClick(position)
    }
}
