/*
 * Creates the cross zoom drawer and, on every draw, makes its program current and writes the fixed
 * strength 0.4 to the shader's strength location. The cast throws unless drawer holds a
 * CrossZoomTransDrawer.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.CrossZoomTransDrawer
import app.transition.shaders.CrossZoomTransShader

class CrossZoomTransition() : Transition(CrossZoomTransition::class.java.simpleName, 17) {

    val strength = 0.4f

    override fun createDrawer() {
        drawer = CrossZoomTransDrawer()
    }

    override fun onDraw() {
        //strength
        val strengthDrawer = drawer as CrossZoomTransDrawer
        GLES20.glUseProgram(strengthDrawer.program)
        val strengthShader = strengthDrawer.shader as CrossZoomTransShader
        strengthShader.setFloat(strengthShader.strengthLocation, strength)
    }
}
