/*
 * Creates the morph drawer and, on every draw, makes its program current and sends the fixed
 * strength 0.1 to the shader's strength location. A drawer of any other type makes the cast throw.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.MorphTransDrawer
import app.transition.shaders.MorphTransShader

class MorphTransition() : Transition(MorphTransition::class.java.simpleName, 38) {

    val strength = 0.1f

    override fun createDrawer() {
        drawer = MorphTransDrawer()
    }

    override fun onDraw() {
        //strength
        val strengthDrawer = drawer as MorphTransDrawer
        GLES20.glUseProgram(strengthDrawer.program)
        val strengthShader = strengthDrawer.shader as MorphTransShader
        strengthShader.setFloat(strengthShader.strengthLocation, strength)
    }
}
