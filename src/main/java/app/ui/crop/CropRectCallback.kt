package app.ui.crop

import android.graphics.RectF

/**
 * Told the overlay's crop rectangle when it changes.
 */
interface CropRectCallback {
    fun onCropRectChanged(rect: RectF?)
}
