/*
 * Configures the circle crop transition by installing its drawer and, in onDraw, binding that
 * program and writing one four-component uniform.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.CircleCropTransDrawer
import app.transition.shaders.CircleCropTransShader

/**
 * Transition of Circle Crop
 *
 */
class CircleCropTransition : Transition(CircleCropTransition::class.java.simpleName, id = 10) {

    val cropRatio = 1.0f

    override fun createDrawer() {
        drawer = CircleCropTransDrawer()
    }

    override fun onDraw() {
        val cropDrawer = drawer as CircleCropTransDrawer
        GLES20.glUseProgram(cropDrawer.program)
        val cropShader = cropDrawer.shader as CircleCropTransShader
        // Writes (0, 0, 0, cropRatio), which with cropRatio 1.0 is (0, 0, 0, 1). The first three
        // components are fixed zeros.
        cropShader.setFloatVec4(cropShader.colorLocation, 0f, 0f, 0f, cropRatio)
    }


}
