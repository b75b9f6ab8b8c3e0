/*
 * Frees every clip's image and texture, leaving the clip list itself unchanged.
 */
package app.clip

class ReleaseClipsRunnable(
    private val owner: ClipManager
): Runnable {

    override fun run() {
        for (clip in owner.clips) {
            clip.recycleImage()
            clip.deleteTexture()
        }
    }
}
