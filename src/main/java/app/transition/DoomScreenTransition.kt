/*
 * Configures a slice-based screen transition: createDrawer installs a DoomScreenTransDrawer, and
 * onDraw writes five fixed parameters to its shader. Each parameter has its own block, and each
 * block rebinds the drawer's program first. Only slices is sent as an integer; the other four go
 * as floats.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.DoomScreenTransDrawer
import app.transition.shaders.DoomScreenTransShader

class DoomScreenTransition : Transition(
    DoomScreenTransition::class.java.simpleName,
    22,
) {
    override fun createDrawer() {
        drawer = DoomScreenTransDrawer()
    }

    /**
     * Declared as Int because it goes through setInt rather than setFloat, unlike the other four
     * values.
     */
    val slices = 30
    val speed = 2.0f
    val bounce = 0.1f
    val fallOffset = 0.5f
    val vertical = 0.5f
    /**
     * Each cast throws if drawer is not a DoomScreenTransDrawer, so createDrawer must come first.
     */
    override fun onDraw() {
        (drawer as DoomScreenTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoomScreenTransShader
            shader.setInt(shader.slicesLocation, slices)
        }
        (drawer as DoomScreenTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoomScreenTransShader
            shader.setFloat(shader.speedLocation, speed)
        }
        (drawer as DoomScreenTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoomScreenTransShader
            shader.setFloat(shader.bounceLocation, bounce)
        }
        (drawer as DoomScreenTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoomScreenTransShader
            shader.setFloat(shader.fallOffsetLocation, fallOffset)
        }
        (drawer as DoomScreenTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoomScreenTransShader
            shader.setFloat(shader.verticalLocation, vertical)
        }
    }

}
