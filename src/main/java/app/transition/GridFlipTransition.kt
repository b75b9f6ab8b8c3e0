/*
 * Creates the grid-flip drawer and, on each draw, binds its program and fills five shader uniforms
 * from fixed fields: an integer grid size, pause, divider width, a background colour and
 * randomness. Each write follows a glUseProgram on the same drawer's program. GL sends uniform
 * writes to the program in use, so the program has to be bound before any setter runs.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.GridFlipTransDrawer
import app.transition.shaders.GridFlipTransShader

class GridFlipTransition : Transition(GridFlipTransition::class.java.simpleName, 32) {
    private val columns = 4
    private val rows = 4
    private val pause = 0.1f
    private val fade = 0.05f
    private val flipAngle = 1f
    private val shadowAlpha = 0.1f
    override fun createDrawer() {
        drawer = GridFlipTransDrawer()
    }

    override fun onDraw() {
        val sizeDrawer = drawer as GridFlipTransDrawer
        GLES20.glUseProgram(sizeDrawer.program)
        val sizeShader = sizeDrawer.shader as GridFlipTransShader
        // columns and rows go out together as a single integer vec2, here (4, 4).
        sizeShader.setIntVec2(sizeShader.gridSizeHandle, columns, rows)
        val pauseDrawer = drawer as GridFlipTransDrawer
        GLES20.glUseProgram(pauseDrawer.program)
        val pauseShader = pauseDrawer.shader as GridFlipTransShader
        // pause (0.1) is sent unchanged as the pause value.
        pauseShader.setFloat(pauseShader.pauseHandle, pause)
        val dividerDrawer = drawer as GridFlipTransDrawer
        GLES20.glUseProgram(dividerDrawer.program)
        val dividerShader = dividerDrawer.shader as GridFlipTransShader
        // fade (0.05) is sent as the divider width.
        dividerShader.setFloat(dividerShader.dividerWidthHandle, fade)
        val bgColorDrawer = drawer as GridFlipTransDrawer
        GLES20.glUseProgram(bgColorDrawer.program)
        val bgColorShader = bgColorDrawer.shader as GridFlipTransShader
        // The background colour is black, with flipAngle (1) as its fourth component.
        bgColorShader.setFloatVec4(bgColorShader.bgColorHandle, 0f, 0f, 0f, flipAngle)
        val randomnessDrawer = drawer as GridFlipTransDrawer
        GLES20.glUseProgram(randomnessDrawer.program)
        val randomnessShader = randomnessDrawer.shader as GridFlipTransShader
        // shadowAlpha (0.1) is the value sent as randomness.
        randomnessShader.setFloat(randomnessShader.randomnessHandle, shadowAlpha)
    }
}
