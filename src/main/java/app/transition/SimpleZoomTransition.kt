/*
 * Gives Transition its simple class name and 50 and supplies a SimpleZoomTransDrawer. Each draw
 * activates its program and sets zoomLocation to 0.8.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.SimpleZoomTransDrawer
import app.transition.shaders.SimpleZoomTransShader

class SimpleZoomTransition : Transition(SimpleZoomTransition::class.java.simpleName, 50) {

    override fun createDrawer() {
        drawer = SimpleZoomTransDrawer()
    }

    @JvmField val zoom = 0.8f

    override fun onDraw() {
        val zoomDrawer = drawer as SimpleZoomTransDrawer
        GLES20.glUseProgram(zoomDrawer.program)
        val zoomShader = zoomDrawer.shader as SimpleZoomTransShader
        zoomShader.setFloat(zoomShader.zoomLocation, zoom)
    }

}
