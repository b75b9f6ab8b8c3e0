/*
 * Passes each new aspect ratio to the crop overlay so its target frame follows the chosen ratio.
 */
package app.ui.text.listener

import app.ui.crop.CropRatioCallback
import com.alvora.video.status.maker.binding.activity.CropActivityBinding

class CropRatioListener(val binding: CropActivityBinding) : CropRatioCallback {
    override fun onAspectRatioChanged(ratio: Float) {
        binding.binding!!.overlay.setTargetAspectRatio(ratio)
    }
}
