/*
 * Gives Transition its simple class name and 25, and supplies a DreamyZoomTransDrawer. On each
 * draw it activates that drawer's program and uploads the fixed speed of 6.0 and scale of 1.2 to
 * the shader. Because onDraw casts drawer, createDrawer must have run first.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.DreamyZoomTransDrawer
import app.transition.shaders.DreamyZoomTransShader

class DreamyZoomTransition : Transition(DreamyZoomTransition::class.java.simpleName, 25) {

    override fun createDrawer() {
        drawer = DreamyZoomTransDrawer()
    }

    @JvmField val speed = 6.0f
    @JvmField val scale = 1.2f

    override fun onDraw() {
        val speedDrawer = drawer as DreamyZoomTransDrawer
        GLES20.glUseProgram(speedDrawer.program)
        val speedShader = speedDrawer.shader as DreamyZoomTransShader
        speedShader.setFloat(speedShader.speedLocation, speed)

        // This is the same drawer cast again, so the program it activates is already in use.
        val scaleDrawer = drawer as DreamyZoomTransDrawer
        GLES20.glUseProgram(scaleDrawer.program)
        val scaleShader = scaleDrawer.shader as DreamyZoomTransShader
        scaleShader.setFloat(scaleShader.scaleLocation, scale)
    }

}
