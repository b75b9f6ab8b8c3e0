/*
 * Pairs the color distance transition with its drawer and, on every draw, makes that drawer's
 * program current and writes the fixed distance 5.0 to the shader's distance location. The cast
 * throws if drawer is not a ColorDistanceTransDrawer.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.ColorDistanceTransDrawer
import app.transition.shaders.ColorDistanceTransShader

class ColorDistanceTransition() : Transition(ColorDistanceTransition::class.java.simpleName, 13) {

    val distance = 5.0f

    override fun createDrawer() {
        drawer = ColorDistanceTransDrawer()
    }

    override fun onDraw() {
        //distance
        val distanceDrawer = drawer as ColorDistanceTransDrawer
        GLES20.glUseProgram(distanceDrawer.program)
        val distanceShader = distanceDrawer.shader as ColorDistanceTransShader
        distanceShader.setFloat(distanceShader.distanceLocation, distance)
    }
}
