/*
 * Reacts to a TextureView's surface becoming available by reloading every clip's image and texture
 * on the clip handler's thread, then drawing the first clip at offset zero; the other surface
 * callbacks only log.
 */
package app.clip

import android.graphics.SurfaceTexture
import android.view.TextureView
import app.gl.TextureLoader
import app.util.Logger

class ClipSurfaceListener(
    private val owner: ClipManager
): TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Logger.log("IEManager", "attach onSurfaceTextureAvailable, width: $width, height: $height")
        // The work is posted rather than run here, so it happens on the handler's thread;
        // clipConfig and its handler must both be non-null.
        owner.clipConfig!!.handler!!.post(object :Runnable {
            override fun run() {
                for (clip in owner.clips) {
                    clip.renderer = owner.previewPlayer
                    clip.loadImage(true)
                    val image = clip.image
                    Logger.log("IEClip", "update : " + image!!.width + " x " + image.height)
                    // The clip's current textureId goes in and is replaced by the one returned.
                    clip.textureId = TextureLoader.loadTexture(image, clip.textureId, false)
                }
                if (owner.clips.size > 0) {
                    owner.clips[0].render(true, 0)
                }
            }
        })
    }

    /**
     * Returning true tells the TextureView to release the surface itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Logger.log("IEManager", "attach onSurfaceTextureDestroyed: ")
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        Logger.log("IEManager", "attach onSurfaceTextureSizeChanged, width: $width, height: $height")
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        Logger.log("IEManager", "attach onSurfaceTextureUpdated: ")
    }

}
