package app.ui.text.listener

import android.view.View
import com.alvora.video.status.maker.binding.activity.CropActivityBinding

/**
 * The crop screen's buttons: 0 turns the photo back to upright, 1 turns it a quarter to the
 * right; either way it is fitted to the crop frame again.
 */
class CropClickHandler(private val index: Int, private val owner: CropActivityBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cropView = owner.binding.cropView
        when (index) {
            0 -> cropView.rotateBy(-cropView.currentAngle)
            1 -> cropView.rotateBy(90f)
        }
        cropView.setImageToWrapCropBounds(false)
    }
}
