/*
 * Supplies the circle transition's drawer and, on every draw, writes a fixed centre (0.5, 0.5) and
 * a fixed colour (0.1, 0.1, 0.1) to its shader. onDraw casts drawer to CircleTransDrawer, so
 * createDrawer must have set it before the first draw.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.CircleTransDrawer
import app.transition.shaders.CircleTransShader

class CircleTransition() : Transition(CircleTransition::class.java.simpleName, 9) {

    val centerX = 0.5f
    val centerY = 0.5f
    val red = 0.1f
    val green = 0.1f
    val blue = 0.1f

    override fun createDrawer() {
        drawer = CircleTransDrawer()
    }

    override fun onDraw() {
        //cx cy
        val centerDrawer = drawer as CircleTransDrawer
        // The program is made current before each write, since GL uniform writes go to the program
        // in use.
        GLES20.glUseProgram(centerDrawer.program)
        val centerShader = centerDrawer.shader as CircleTransShader
        centerShader.setFloatVec2(centerShader.centerLocation, centerX, centerY)
        //color
        val colorDrawer = drawer as CircleTransDrawer
        GLES20.glUseProgram(colorDrawer.program)
        val colorShader = colorDrawer.shader as CircleTransShader
        colorShader.setFloatVec3(colorShader.colorLocation, red, green, blue)
    }
}
