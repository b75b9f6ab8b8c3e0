/*
 * Turns wheel scrolls into crop view rotation, stopping animations when a scroll starts and
 * fitting the image back to the crop bounds when it ends.
 */
package app.ui.text.listener

import com.alvora.video.status.maker.binding.activity.CropActivityBinding
import com.alvora.video.status.maker.view.crop.WheelView

class WheelListener(val binding: CropActivityBinding) : WheelView.ScrollListener {
    override fun onScrolled(distance: Float, velocity: Float) {
        // Scroll distance is divided by 42, so a scroll of 84 rotates by 2.
        binding.binding!!.cropView.rotateBy(distance / 42)
    }

    override fun onScrollFinished() {
        binding.binding!!.cropView.setImageToWrapCropBounds(true)
    }

    override fun onScrollStarted() {
        binding.binding!!.cropView.cancelAllAnimations()
    }
}
