package app.ui.crop

/**
 * Told the aspect ratio of the image's crop bounds when it changes.
 */
interface CropRatioCallback {
    fun onAspectRatioChanged(ratio: Float)
}
