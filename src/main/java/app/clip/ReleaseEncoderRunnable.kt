/*
 * Releases the preview player and clears it; a second run throws.
 */
package app.clip

class ReleaseEncoderRunnable(private val owner: ClipManager): Runnable {

    override fun run() {
        owner.previewPlayer!!.release()
        owner.previewPlayer = null
    }
}
