/*
 * Copies each changed crop rectangle to the crop view; a null rectangle throws at the !! check.
 */
package app.ui.text.listener

import android.graphics.RectF
import app.ui.crop.CropRectCallback
import com.alvora.video.status.maker.binding.activity.CropActivityBinding

class CropRectListener(val binding: CropActivityBinding) : CropRectCallback {
    override fun onCropRectChanged(rect: RectF?) {
        val cropView = binding.binding!!.cropView
        cropView.setCropRect(rect!!)
    }
}
