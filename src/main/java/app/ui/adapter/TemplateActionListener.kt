package app.ui.adapter

import android.view.View

/**
 * A tap on a saved video's card: action 0 is the delete icon, 1 the card itself. The listener gets
 * the codes it acts on, 13 (delete) and 4 (open), before the position.
 */
class TemplateActionListener(
    private val action: Int,
    private val position: Int,
    private val holder: TemplateAdapter2.TemplateViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.adapter.listener.onItemAction(if (action == 0) 13 else 4, position)
    }
}
