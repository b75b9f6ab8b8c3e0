/*
 * Creates the pinwheel drawer and, on every draw, makes its program current and writes the fixed
 * speed 2.0 to the shader's speed location. A drawer of another type makes the cast throw.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.PinWheelTransDrawer
import app.transition.shaders.PinWheelTransShader

class PinWheelTransition() : Transition(PinWheelTransition::class.java.simpleName, 42) {

    val speed = 2.0f

    override fun createDrawer() {
        drawer = PinWheelTransDrawer()
    }

    override fun onDraw() {
        //speed
        val speedDrawer = drawer as PinWheelTransDrawer
        GLES20.glUseProgram(speedDrawer.program)
        val speedShader = speedDrawer.shader as PinWheelTransShader
        speedShader.setFloat(speedShader.speedLocation, speed)
    }
}
