/*
 * Shows the crop image's rotation angle in the angle text view whenever it changes, with one
 * decimal and a degree sign.
 */
package app.ui.text.listener

import com.alvora.video.status.maker.binding.activity.CropActivityBinding
import com.alvora.video.status.maker.view.crop.TransformImageView
import java.util.Locale

class CropAngleListener(val binding: CropActivityBinding) : TransformImageView.AngleListener {
    override fun onAngleChanged(angle: Float) {
        val angleText = binding.binding!!.angle
        // An angle of 12.345 shows as 12.3°, or 12,3° under a locale that uses a decimal comma.
        angleText.text = String.format(Locale.getDefault(), "%.1f°", angle)
    }
}
