package app.ui.adapter

import android.view.View

/**
 * A tap on a saved video's card: action 0 is the delete icon, 1 the card itself.
 */
class TemplateActionListener(
    private val action: Int,
    private val position: Int,
    private val holder: TemplateAdapter2.TemplateViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.adapter.listener.onItemAction(position, action)
    }
}
