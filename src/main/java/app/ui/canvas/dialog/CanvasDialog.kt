/*
 * Adds close and confirm handling to CanvasPickerDialog. Close only dismisses, while confirm
 * dismisses and then passes selectedCanvas to CanvasSelectListener.
 */
package app.ui.canvas.dialog

import android.content.Context
import app.model.canvas.CanvasRatio
import app.ui.canvas.picker.CanvasPickerDialog

class CanvasDialog(context: Context, private var canvasDialogListener: CanvasSelectListener) :
    CanvasPickerDialog(context) {

    override fun setupViews() {
        // binding!! throws unless binding is set when setupViews runs.
        binding!!.close.setOnClickListener {
            dismiss()
        }
        binding!!.okText.setOnClickListener {
            dismiss()
            canvasDialogListener.onCanvasSelected(selectedCanvas)
        }
    }

    interface CanvasSelectListener {
        fun onCanvasSelected(canvas: CanvasRatio)
    }
}
