/*
 * Handles a tap on one canvas cell by storing that cell's CanvasRatio as the dialog's selection,
 * then repainting every button so only the chosen one is highlighted.
 */
package app.ui.canvas.picker

import android.view.View
import android.widget.TextView
import app.model.canvas.CanvasRatio
import com.alvora.video.status.maker.R

class CanvasItemClickListener(
    private val dialog: CanvasPickerDialog,
    private val canvas: CanvasRatio
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.selectedCanvas = canvas
        // Index i of canvasButtons must match index i of canvasList, as onCreate builds them. The
        // === check compares identity, so "Auto" and "1:1" stay distinct even though their values
        // are equal.
        for (index in 0 until dialog.canvasButtons.size) {
            if (dialog.selectedCanvas===dialog.canvasList[index]) {
                dialog.canvasButtons[index].setBackgroundResource(R.drawable.gradient_5)
                dialog.canvasButtons[index].setTextColor(dialog.context.getResources().getColor(R.color.white))
            } else {
                dialog.canvasButtons[index].setBackgroundResource(R.drawable.white_5)
                dialog.canvasButtons[index].setTextColor(dialog.context.getResources().getColor(R.color.black))
            }
        }
    }
}
