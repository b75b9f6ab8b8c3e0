/*
 * Runnable that loads the texture of the manager's last clip.
 */
package app.clip

import app.util.Logger

class RenderTask(val manager: ClipManager) : Runnable {
    override fun run() {
        Logger.log("IEManager", "mRenderThread")
        // Needs a non-empty clip list, or indexing throws.
        manager.clips[manager.clips.size - 1].loadTexture()
    }
}
