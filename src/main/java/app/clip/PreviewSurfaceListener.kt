/*
 * Starts preview once a TextureView's surface appears: the surface and its size are stored on the
 * ClipManager, then, on the clip handler's thread, the preview player is configured and prepared,
 * each clip is loaded and the first is drawn.
 */
package app.clip

import android.graphics.SurfaceTexture
import android.view.TextureView
import app.util.Logger

class PreviewSurfaceListener(
    private val owner: ClipManager,
    private val callback: ClipManager.Callback
): TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Logger.log("IEManager", "attach onSurfaceTextureAvailable, width: $width, height: $height")
        // Stored at once on the calling thread, before the posted work runs.
        owner.surfaceTexture = surface
        owner.surfaceWidth = width
        owner.surfaceHeight = height
        owner.clipConfig!!.handler!!.post(object :Runnable  {
            override fun run() {
                // The player gets its output and is prepared before any clip is bound to it or
                // rendered.
                owner.previewPlayer!!.setOutput(owner.clipConfig!!.outputConfig)
                owner.previewPlayer!!.prepare()
                for (clip in owner.clips) {
                    clip.renderer = owner.previewPlayer
                    clip.loadImage(true)
                    clip.loadTexture()
                }
                if (owner.clips.size > 0) {
                    owner.clips[0].render(true, 0)
                }

            }
        })
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Logger.log("IEManager", "attach onSurfaceTextureDestroyed: ")
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Logger.log("IEManager", "attach onSurfaceTextureSizeChanged, width: $width, height: $height")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        Logger.log("IEManager", "attach onSurfaceTextureUpdated: ")
        // Each frame reaching the surface asks the callback to hide its loader.
        callback.hideLoader()
    }
}
