/*
 * Configures the water drop transition: onDraw binds the drawer's program and writes
 * rippleFrequency, then rippleSpeed, as float uniforms. It re-casts drawer and re-binds the
 * program before each write.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.WaterDropTransDrawer
import app.transition.shaders.WaterDropTransShader

/**
 * Transition of Water Drop
 *
 */
class WaterDropTransition : Transition(WaterDropTransition::class.java.simpleName, id = 57) {

    /**
     * Both values are 30.0, so the ripple and speed uniforms receive the same number. Keep the
     * rippleLocation and speedLocation pairing when changing either value.
     */
    val rippleFrequency = 30.0f
    val rippleSpeed = 30.0f


    override fun createDrawer() {
        drawer = WaterDropTransDrawer()
    }

    override fun onDraw() {
        val rippleDrawer = drawer as WaterDropTransDrawer
        GLES20.glUseProgram(rippleDrawer.program)
        val rippleShader = rippleDrawer.shader as WaterDropTransShader
        rippleShader.setFloat(rippleShader.rippleLocation, rippleFrequency)
        val speedDrawer = drawer as WaterDropTransDrawer
        GLES20.glUseProgram(speedDrawer.program)
        val speedShader = speedDrawer.shader as WaterDropTransShader
        speedShader.setFloat(speedShader.speedLocation, rippleSpeed)
    }


}
