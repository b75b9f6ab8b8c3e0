package app.clip

import app.gl.TextureLoader

/**
 * After images were replaced: uploads each clip's new picture to its texture and renders the
 * current position again.
 */
class RedrawRunnable(private val owner: ClipManager) : Runnable {
    override fun run() {
        for (clip in owner.clips) {
            if (clip.image != null && clip.textureId != -1) {
                clip.textureId = TextureLoader.loadTexture(clip.image, clip.textureId, false)
            }
        }
        SeekRunnable(owner, owner.position).run()
    }
}
