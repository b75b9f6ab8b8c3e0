/*
 * Shows the photo from the intent in the crop view and applies any requested aspect ratio. On Done
 * it crops to a timestamped file and returns that file's path, or shows a toast if saving fails.
 */
package com.alvora.video.status.maker.activity

import android.content.Intent
import app.dialogs.LoaderDialog
import app.util.BitmapUtils
import com.alvora.video.status.maker.binding.activity.CropActivityBinding
import java.io.File

/**
 * Crops the photo in extra "path" to the aspect ratio in extra "aspect"; Done returns the cropped
 * file's path as "path".
 */
class CropActivity : CropActivityBinding() {

    override fun checkForUpdate() {
        loaderDialog = LoaderDialog(this)
        binding.cropView.setImageBitmap(BitmapUtils.loadScaledBitmap(intent.getStringExtra("path")))
        val aspect = intent.getFloatExtra("aspect", 0f)
        // An aspect of zero or less skips the target ratio, and a missing extra reads as zero.
        if (aspect > 0) binding.cropView.setTargetAspectRatio(aspect)
        binding.done.setOnClickListener {
            loaderDialog.showSafely()
            val output = config.getImageDir(this) + File.separator + "crop_" + System.currentTimeMillis() + ".jpg"
            // Cropping runs inside the click handler, so the loader is dismissed as soon as it
            // returns.
            val saved = binding.cropView.cropAndSaveImage(output)
            loaderDialog.dismissSafely()
            if (saved) {
                setResult(RESULT_OK, Intent().putExtra("path", output))
                finish()
            } else {
                showToast("Can not crop this photo!")
            }
        }
    }
}
