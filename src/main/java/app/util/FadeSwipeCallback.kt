/*
 * Forwards RecyclerView drag moves to a MoveListener as pairs of adapter positions. Drags may go
 * in all four directions, which suits grids. A long press does not start a drag, so the owner must
 * call startDrag on the ItemTouchHelper. The movement flags enable no swipe.
 */
package app.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class FadeSwipeCallback(val listener: MoveListener) : ItemTouchHelper.Callback() {
    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move happened, so the listener must reorder its
        // data and notify the adapter for the views to follow.
        listener.onMove(holder.getAdapterPosition(), target.getAdapterPosition())
        return true
    }
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Fade the item out as it is swiped away
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val alpha = 1 - Math.abs(dX)/recyclerView.width
            holder.itemView.alpha = alpha
        }
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive)
    }
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
               ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlag, 0)
    }

    interface MoveListener {
        fun onMove(fromPosition: Int, toPosition: Int)
    }

}
