/*
 * Renders every clip through the render player frame by frame, releases that player, then rebinds
 * each clip to the preview player with fresh images and textures; an exception instead frees the
 * render player and reports finished.
 */
package app.clip

class RenderAllRunnable(
    private val owner: ClipManager,
    private val callback: RecordCallback
): Runnable {

    override fun run() {
        try {
            owner.renderPlayer!!.setOutput(owner.clipConfig!!.outputConfig)
            owner.renderPlayer!!.prepare()
            for (clip in owner.clips) {
                clip.deleteTexture()
                clip.loadTexture()
                // render frame-by-frame
                var time = clip.startTime
                // Steps of 40 include the end itself: start 0, end 80 renders offsets 0, 40 and
                // 80.
                while (true) {
                    clip.render(true, time - clip.startTime)
                    time += 40
                    if (time > clip.endTime) {
                        break
                    }
                }
            }
            owner.renderPlayer!!.release()
            owner.renderPlayer = null

            owner.previewPlayer!!.prepare()
            for (clip in owner.clips) {
                clip.renderer = owner.previewPlayer
                clip.recycleImage()
                // Images are reloaded with false here, unlike the true used when the surface first
                // appears.
                clip.loadImage(false)
                clip.deleteTexture()
                clip.loadTexture()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed render lets the render player go too, so its encoder is freed.
            owner.renderPlayer?.let { owner.renderPlayer = null; runCatching { it.release() } }
            callback.onFinished()
        }
    }
}
