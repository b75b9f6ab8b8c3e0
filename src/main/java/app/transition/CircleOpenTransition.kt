/*
 * Configures the circle open transition: createDrawer installs its drawer, and onDraw binds that
 * program and writes a smoothness float, then a reverse flag, to separate uniforms. Both writes
 * depend on createDrawer having set drawer.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.CircleOpenTransDrawer
import app.transition.shaders.CircleOpenTransShader

/**
 * Transition of Circle Open
 *
 */
class CircleOpenTransition : Transition(CircleOpenTransition::class.java.simpleName, id = 11) {

    val circleSmoothness = 0.30f
    val reverse = true

    override fun createDrawer() {
        drawer = CircleOpenTransDrawer()
    }

    override fun onDraw() {
        val smoothnessDrawer = drawer as CircleOpenTransDrawer
        GLES20.glUseProgram(smoothnessDrawer.program)
        val smoothnessShader = smoothnessDrawer.shader as CircleOpenTransShader
        smoothnessShader.setFloat(smoothnessShader.smoothnessLocation, circleSmoothness)
        val reverseDrawer = drawer as CircleOpenTransDrawer
        GLES20.glUseProgram(reverseDrawer.program)
        val reverseShader = reverseDrawer.shader as CircleOpenTransShader
        // reverse is a fixed true, so this class always sends the reversed setting.
        reverseShader.setBoolean(reverseShader.reverseLocation, reverse)
    }


}
