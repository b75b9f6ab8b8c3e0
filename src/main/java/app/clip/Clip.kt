/*
 * One clip of the slideshow: it decodes its image to the design size, centres it on the renderer's
 * surface, uploads it as a GL texture and draws it each frame. render draws the image into the
 * player's input and output framebuffers. During the clip's last transitionDuration ms, its
 * transition blends it with the next clip's texture in the output buffer, and the output texture
 * is then copied to the screen. Expected order: loadImage once the renderer has a surface size,
 * loadTexture on the GL thread, then render for each frame; recycleImage and deleteTexture free
 * the bitmap and texture.
 */
package app.clip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.opengl.GLES20
import app.gl.TextureLoader
import app.transition.Transition
import app.util.AdConfig
import app.util.BitmapUtils
import app.util.Logger
import app.draw.Painter
import app.player.ClipPlayer

/**
 * render treats timePosition as time into this clip, since it compares it with duration.
 */
class Clip(imageFilePath: String, val startTime: Long, val endTime: Long) : FrameSource {


    /**
     * The player whose surface size and framebuffers this clip uses; loadImage does nothing while
     * it is null, and every other renderer call here throws.
     */
    var renderer: ClipPlayer? = null

    var imagePath: String = imageFilePath
    /**
     * -1 means no GL texture. loadTexture, deleteTexture and the previous clip's getNextTextureId all
     * rely on this value.
     */
    var textureId = -1
    lateinit var painter: Painter

    /**
     * Layout box in surface pixels with y growing upward, so top is greater than bottom;
     * layoutToSurface sets all four.
     */
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    /**
     * Fractions of the viewport that render's scissor box keeps; layoutToSurface with selected
     * true resets them to 1.
     */
    var scaleX: Float = 1F
    var scaleY: Float = 1F
    var image: Bitmap? = null
    /**
     * Scale for the final full-surface draw in render; fixed at 1.
     */
    val baseScaleX: Float = 1F
    val baseScaleY: Float = 1F
    /**
     * Length in ms; ClipManager.getTotalDuration sums these, and render starts the transition once
     * no more than transitionDuration ms remain.
     */
    var duration:Long = endTime - startTime
    /**
     * Read once when the clip is created. The previous clip's getNextRatio reads these to get this
     * clip's aspect ratio.
     */
    var designWidth:Int = AdConfig.instance!!.dimension[0]
    var designHeight:Int = AdConfig.instance!!.dimension[1]
    /**
     * Set by ClipManager.setTransition together with transitionDuration, which also makes this
     * clip the transition's renderer.
     */
    var transition: Transition? = null
    var transitionDuration: Long = 0


    override fun getViewportY(): Int {
        // Returns the laid-out bottom edge, which render uses as the viewport y.
        return bottom
    }

    override fun getViewportX(): Int {
        return left
    }

    override fun unbindFrameBuffer() {
        renderer!!.unbindFrameBuffer()
    }

    override fun getCurrentTextureId(): Int {
        return textureId
    }

    override fun getViewportHeight(): Int {
        // Positive because top lies above bottom; in the layout example below, 1263 - 656 = 607.
        return top - bottom
    }

    override fun getViewportWidth(): Int {
        return right - left
    }

    // aspect ratio of the clip that follows this one, 1 if this is the last clip
    override fun getNextRatio(): Float {
        var result = 1f
        // Finds this clip by equality over the whole list; if it appears twice, the last match
        // decides.
        ClipManager.instance.clips.forEachIndexed { index, frameSource ->
            if (frameSource == this) {
                if (index < ClipManager.instance.clips.size - 1) {
                    result =
                        (ClipManager.instance.getClip(index + 1).designWidth * 1f) / ClipManager.instance.getClip(
                            index + 1
                        ).designHeight
                }
            }
        }
        return result
    }

    // texture of the clip that follows this one, -1 if this is the last clip
    override fun getNextTextureId(): Int {

        var result = -1
        ClipManager.instance.clips.forEachIndexed { index, frameSource ->
            if (frameSource == this) {
                if (index < ClipManager.instance.clips.size - 1) {
                    // Also -1 while the next clip has no texture, and render then skips the
                    // transition.
                    result = ClipManager.instance.getClip(index + 1).textureId
                }
            }
        }

        return result
    }

    override fun getOutputTextureId(): Int {
        return renderer!!.getOutputTextureId()
    }

    override fun bindFrameBuffer(textureId: Int) {
        renderer!!.bindFrameBuffer(textureId)
    }

    /**
     * Landscape images are limited only by surface width, portrait ones only by surface height,
     * and smaller images keep their pixel size. For example, a 1600x900 image on a 1080x1920
     * surface has ratio 0.675 and becomes 1080x607.
     */
    fun layoutToSurface(selected: Boolean) {
        var width = this.image!!.width
        var height = this.image!!.height
        if (width > height) {
            if (width > this.renderer!!.getSurfaceWidth()) {
                val ratio = this.renderer!!.getSurfaceWidth() * 1f / width

                width = this.renderer!!.getSurfaceWidth()
                height = (height * ratio).toInt()
            }
        } else if (width == height) {
            if (width > this.renderer!!.getSurfaceWidth()) {
                width = this.renderer!!.getSurfaceWidth()
                height = width
            }
        } else {
            if (height > this.renderer!!.getSurfaceHeight()) {
                val ratio = this.renderer!!.getSurfaceHeight() * 1f / height
                height = this.renderer!!.getSurfaceHeight()
                width = (width * ratio).toInt()
            }
        }
        // Continuing the example: left 0, right 1080, top (1920+607)/2 = 1263, bottom (1920-607)/2
        // = 656.
        this.left = (this.renderer!!.getSurfaceWidth() - width) / 2
        this.top = (this.renderer!!.getSurfaceHeight() + height) / 2
        this.right = (this.renderer!!.getSurfaceWidth() + width) / 2
        this.bottom = (this.renderer!!.getSurfaceHeight() - height) / 2

        if (selected) {
            this.scaleX = 1.0f
            this.scaleY = 1.0f
        }
    }

    /**
     * Fits the image inside the design size, then scales it to cover that size and centre-crops
     * it, so any result that gets past the crop matches the design size exactly. An exception in
     * these steps returns the bitmap as loaded.
     */
    fun decodeImage(filePath: String): Bitmap {
        // A null from loadScaledBitmap throws here, outside the try.
        var result = BitmapUtils.loadScaledBitmap(filePath)!!
        try {
            if (result.width == AdConfig.instance!!.dimension[0]
                && result.height == AdConfig.instance!!.dimension[1]
            ) {
                return result
            }

            var finalWidth = AdConfig.instance!!.dimension[0]
            var finalHeight = AdConfig.instance!!.dimension[1]

            // fit inside the design size, keeping the aspect ratio
            var scaled = result
            // A zero design dimension skips the fit step.
            if (finalHeight > 0 && finalWidth > 0) {
                val imageRatio = result.width.toFloat() / result.height.toFloat()
                val contentRatio = finalWidth.toFloat() / finalHeight.toFloat()
                // Example: design 1080x1920 and image 1920x1080 give contentRatio 0.5625 <
                // imageRatio 1.78, so finalHeight = 1080 / 1.78 = 607.
                if (contentRatio > imageRatio) {
                    finalWidth = (finalHeight * imageRatio).toInt()
                } else {
                    finalHeight = (finalWidth / imageRatio).toInt()
                }

                scaled = Bitmap.createScaledBitmap(result, finalWidth, finalHeight, true)
            }

            if (scaled.width == AdConfig.instance!!.dimension[0]
                && scaled.height == AdConfig.instance!!.dimension[1]
            ) {
                return scaled
            }

            // center-crop to exactly the design size
            val targetWidth = AdConfig.instance!!.dimension[0]
            val targetHeight = AdConfig.instance!!.dimension[1]
            val sourceWidth = scaled.width
            val sourceHeight = scaled.height
            val scaleX = targetWidth.toFloat() / sourceWidth.toFloat()
            val scaleY = targetHeight.toFloat() / sourceHeight.toFloat()
            // The larger scale makes the picture cover the target. In the example, scaleY =
            // 1920/607 ≈ 3.16, so it is drawn 3416x1920 at left -1168 and the sides are cut off.
            val scale = maxOf(scaleX, scaleY)
            val scaledWidth = scale * sourceWidth.toFloat()
            val scaledHeight = scale * sourceHeight.toFloat()
            val left = (targetWidth.toFloat() - scaledWidth) / 2
            val top = (targetHeight.toFloat() - scaledHeight) / 2
            val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
            // A bitmap whose config is null is copied as ARGB_8888.
            val dest = Bitmap.createBitmap(targetWidth, targetHeight, scaled.config ?: Bitmap.Config.ARGB_8888)
            Canvas(dest).drawBitmap(scaled, null, targetRect, null)
            result = dest

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Safe to call repeatedly: it decodes and lays out only once the renderer reports a nonzero
     * surface size.
     */
    fun loadImage(selected: Boolean) {
        if (renderer != null) {
            if (renderer!!.getSurfaceWidth() != 0) {
                if (renderer!!.getSurfaceHeight() != 0) {
                    Logger.log("IEClip", "loadImage mImageFilePath: " + imagePath)
                    // Decodes only once; recycleImage sets image back to null, so the next call
                    // decodes again.
                    if (this.image == null) {
                        Logger.log("IEClip", "Clip load image, index: " + ClipManager.instance.clips.indexOf(this))
                        this.image = decodeImage(imagePath)

                        Logger.log("IEClip", "Loaded image width: " + this.image!!.width + ", height: " + this.image!!.height)
                        layoutToSurface(selected)
                    }
                }
            }
        }
    }

    fun loadTexture() {
        Logger.log("IEClip", "loadTexture 1 : " + image!!.width + " x " + image!!.height)

        // Uploads only once; RedrawRunnable later reuploads into the same id, and deleteTexture
        // resets it to -1.
        if (this.textureId == -1) {
            this.textureId = TextureLoader.loadTexture(image, -1, false)
            Logger.log("IEClip", "loadTexture 2: " + this.textureId)
        }
    }

    fun recycleImage() {
        if (this.image != null) {
            this.image!!.recycle()
            this.image = null
        }
    }

    fun deleteTexture() {
        // Runs GL calls, so it needs the thread holding the GL context; the reset to -1 lets
        // loadTexture upload again.
        if (this.textureId != -1) {
            val tex = IntArray(1)
            tex[0] = this.textureId
            GLES20.glDeleteTextures(1, tex, 0)
            this.textureId = -1
        }
    }

    /**
     * Each call draws one frame. selected decides whether swapBuffers presents it; an Encoder
     * renderer also reads the frame back for FFmpeg in swapBuffers.
     */
    fun render(selected: Boolean, timePosition: Long) {
        // Made lazily on the first render, which runs on the GL thread.
        if (!::painter.isInitialized) {
            painter = Painter()
        }
        renderer!!.beginFrame()
        // Both framebuffers are cleared to transparent black before anything is drawn.
        renderer!!.bindFrameBuffer(renderer!!.getInputTextureId())
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        renderer!!.bindFrameBuffer(renderer!!.getOutputTextureId())
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // limit drawing to the scaled image area
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
        // The box starts at left, bottom (the 0f terms add nothing) and spans scaleX and scaleY of
        // the viewport; at scale 1 it equals the layout box.
        GLES20.glScissor(
            (getViewportWidth() * 0f).toInt() + left,
            (getViewportHeight() * 0f).toInt() + bottom,
            (scaleX * getViewportWidth()).toInt(),
            (scaleY * getViewportHeight()).toInt()
        )

        renderer!!.bindFrameBuffer(renderer!!.getInputTextureId())
        // The same image goes into the input and the output buffers; only the output buffer then
        // gets the transition drawn over it.
        painter.draw(
            textureId,
            left,
            bottom,
            getViewportWidth(),
            getViewportHeight(),
            true,
            1f,
            1f,
            0f,
            0f
        )

        renderer!!.bindFrameBuffer(renderer!!.getOutputTextureId())
        painter.draw(
            textureId,
            left,
            bottom,
            getViewportWidth(),
            getViewportHeight(),
            true,
            1f,
            1f,
            0f,
            0f
        )

        // Example: duration 3000, transitionDuration 500 and timePosition 2750 leave 250 ms, so
        // progress = 1 - 250/500 = 0.5; it runs from 0 at 2500 to 1 at 3000.
        if (transition != null && ((duration - timePosition) <= transitionDuration)) {
            transition!!.progress = 1 - (duration - timePosition) * 1f / transitionDuration

            // The transition's renderer is the clip given in ClipManager.setTransition.
            val nextTextureId = transition!!.renderer!!.getNextTextureId()
            if (nextTextureId != -1) {
                //bind output texture 1
                transition!!.renderer!!.bindFrameBuffer(transition!!.renderer!!.getOutputTextureId())
                // The GL program is built the first time it is needed, on this thread.
                if (transition!!.drawer == null) transition!!.createDrawer()

                // upload progress, aspect ratio of this clip and of the next clip
                val progressDrawer = transition!!.drawer!!
                val progress = transition!!.progress
                // glUniform writes to the current program, so each value is set after
                // glUseProgram; all three blocks use the same drawer.
                GLES20.glUseProgram(progressDrawer.program)
                val progressUniforms = progressDrawer.shader
                progressUniforms.setFloat(progressUniforms.progressLocation, progress)

                val ratioDrawer = transition!!.drawer!!
                // Aspect ratio of this clip's layout box, for example 1080/607 ≈ 1.78.
                val ratio = transition!!.renderer!!.getViewportWidth() * 1f / transition!!.renderer!!.getViewportHeight()
                GLES20.glUseProgram(ratioDrawer.program)
                val ratioUniforms = ratioDrawer.shader
                ratioUniforms.setFloat(ratioUniforms.ratioLocation, ratio)

                val nextRatioDrawer = transition!!.drawer!!
                val nextRatio = transition!!.renderer!!.getNextRatio()
                GLES20.glUseProgram(nextRatioDrawer.program)
                val nextRatioUniforms = nextRatioDrawer.shader
                nextRatioUniforms.setFloat(nextRatioUniforms.nextRatioLocation, nextRatio)

                transition!!.onDraw()

                val drawer = transition!!.drawer!!
                val currentTextureId = transition!!.renderer!!.getCurrentTextureId()
                val viewportX = transition!!.renderer!!.getViewportX()
                val viewportY = transition!!.renderer!!.getViewportY()
                val viewportWidth = transition!!.renderer!!.getViewportWidth()
                val viewportHeight = transition!!.renderer!!.getViewportHeight()
                GLES20.glUseProgram(drawer.program)
                // The blend is drawn only inside the layout box.
                GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight)
                GLES20.glClearColor(0f, 0f, 0f, 0f)

                val vertexBuffer = drawer.vertexBuffer
                GLES20.glEnableVertexAttribArray(drawer.attributes.positionLocation)
                vertexBuffer!!.position(0)
                GLES20.glVertexAttribPointer(drawer.attributes.positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer)

                val textureCoordBuffer = drawer.textureCoordBuffer
                GLES20.glEnableVertexAttribArray(drawer.attributes.textureCoordLocation)
                textureCoordBuffer!!.position(0)
                GLES20.glVertexAttribPointer(drawer.attributes.textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer)

                // this clip on unit 0, the next clip on unit 3
                val uniforms = drawer.shader
                // This clip is sampled from unit 0 and the next clip from unit 3, as the uniforms
                // say.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, currentTextureId)
                uniforms.setInt(uniforms.textureLocation, 0)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nextTextureId)
                uniforms.setInt(uniforms.nextTextureLocation, 3)
                // Four vertices draw the full-viewport quad from Drawer's buffers as a strip.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                GLES20.glDisableVertexAttribArray(drawer.attributes.positionLocation)
                GLES20.glDisableVertexAttribArray(drawer.attributes.textureCoordLocation)

                transition!!.renderer!!.unbindFrameBuffer()
            }
        }
        // Turned off before the full-surface copy, so the scissor box cannot clip it.
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST)


        renderer!!.bindDefaultFrameBuffer()
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // The output texture holds the clip with the transition drawn over it.
        val inputTextureId = renderer!!.getOutputTextureId()

        val width = renderer!!.getSurfaceWidth()
        val height = renderer!!.getSurfaceHeight()

        // Copies the output texture over the whole surface, with false where the earlier draws
        // passed true.
        this.painter.draw(
            inputTextureId,
            0,
            0,
            width,
            height,
            false,
            this.baseScaleX,
            this.baseScaleY,
            0f,
            0f
        )

        // Unselected clips render into the buffers without presenting a frame.
        if (selected) {
            renderer!!.swapBuffers()
        }
    }
}
