/*
 * Sets up a doorway transition: createDrawer installs a DoorWayTransDrawer, and onDraw writes
 * three fixed floats to its shader, binding the drawer's program before each write.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.DoorWayTransDrawer
import app.transition.shaders.DoorWayTransShader

class DoorWayTransition : Transition(
    DoorWayTransition::class.java.simpleName,
    23,
) {
    override fun createDrawer() {
        drawer = DoorWayTransDrawer()
    }
    val doorAngle = 0.4f
    val doorOffset = 0.4f
    /**
     * Held as a float even though it reads as a count, because it is sent through setFloat.
     */
    val doorCount = 3.0f
    /**
     * Casts drawer three times; each cast throws if createDrawer has not assigned a
     * DoorWayTransDrawer.
     */
    override fun onDraw() {
        (drawer as DoorWayTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoorWayTransShader
            shader.setFloat(shader.doorAngleLocation, doorAngle)
        }
        (drawer as DoorWayTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoorWayTransShader
            shader.setFloat(shader.doorOffsetLocation, doorOffset)
        }
        (drawer as DoorWayTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as DoorWayTransShader
            shader.setFloat(shader.doorCountLocation, doorCount)
        }
    }

}
