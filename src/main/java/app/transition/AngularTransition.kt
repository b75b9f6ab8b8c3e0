/*
 * Binds the angular transition's shader program and sets its starting-angle uniform straight
 * through GL to a fixed 90 degrees.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.AngularTransDrawer
import app.transition.shaders.AngularTransShader

class AngularTransition : Transition(AngularTransition::class.java.simpleName, 2) {
    private val angle = 90f

    /**
     * Accepts angles from 0 to 360 inclusive, so with angle fixed at 90 this always returns true.
     */
    override fun isValid(): Boolean {
        return angle >= 0 && angle <= 360
    }

    override fun createDrawer() {
        drawer = AngularTransDrawer()
    }

    override fun onDraw() {
        val transDrawer = drawer as AngularTransDrawer
        GLES20.glUseProgram(transDrawer.program)
        // The program is bound first because glUniform1f writes into the program in use.
        GLES20.glUniform1f((transDrawer.shader as AngularTransShader).startingAngleLocation, angle)
    }
}
