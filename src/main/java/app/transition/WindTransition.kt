/*
 * Configures the wind transition: createDrawer installs a WindTransDrawer, and onDraw binds its
 * program and writes windStrength, fixed at 0.2, to the strength uniform. The cast throws unless
 * drawer is a WindTransDrawer.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.WindTransDrawer
import app.transition.shaders.WindTransShader

/**
 * Transition of Wind
 *
 */
class WindTransition : Transition(WindTransition::class.java.simpleName, id = 58) {

    val windStrength = 0.2f

    override fun createDrawer() {
        drawer = WindTransDrawer()
    }

    override fun onDraw() {
        val strengthDrawer = drawer as WindTransDrawer
        GLES20.glUseProgram(strengthDrawer.program)
        val strengthShader = strengthDrawer.shader as WindTransShader
        strengthShader.setFloat(strengthShader.strengthLocation, windStrength)
    }


}
