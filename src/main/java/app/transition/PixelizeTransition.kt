/*
 * Sets up a pixelize transition that, on each draw, binds the PixelizeTransDrawer program and
 * sends a block size and a count to its shader.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.PixelizeTransDrawer
import app.transition.shaders.PixelizeTransShader

class PixelizeTransition : Transition(
    PixelizeTransition::class.java.simpleName,
    43,
) {
    override fun createDrawer() {
        drawer = PixelizeTransDrawer()
    }

    val pixelSize = 20
    val pixelCount = 50
    override fun onDraw() {
        (drawer as PixelizeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as PixelizeTransShader
            // pixelSize fills both components, so the vec2 is always square, giving (20, 20) with
            // the current value.
            shader.setIntVec2(shader.pixelSizeLocation, pixelSize, pixelSize)
        }
        (drawer as PixelizeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as PixelizeTransShader
            shader.setInt(shader.pixelCountLocation, pixelCount)
        }
    }

}
