/*
 * Loads the texture of the last clip; an empty clip list throws.
 */
package app.clip

class LastClipRunnable(private val owner: ClipManager): Runnable {

    override fun run() {
        val clip = owner.clips[owner.clips.size - 1]
        clip.loadTexture()
    }
}
