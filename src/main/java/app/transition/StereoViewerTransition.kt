/*
 * Creates the stereo-viewer drawer and, on each draw, binds its program and sets two shader floats
 * from fixed fields.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.StereoViewerTransDrawer
import app.transition.shaders.StereoViewerTransShader

class StereoViewerTransition : Transition(StereoViewerTransition::class.java.simpleName, 53) {
    private val spacing = .88f
    private val offset = 0.22f
    override fun createDrawer() {
        drawer = StereoViewerTransDrawer()
    }

    override fun onDraw() {
        val zoomDrawer = drawer as StereoViewerTransDrawer
        // GL uniform writes go to the program in use, so it is bound before each setter.
        GLES20.glUseProgram(zoomDrawer.program)
        val zoomShader = zoomDrawer.shader as StereoViewerTransShader
        // spacing (0.88) is the value that feeds the zoom uniform.
        zoomShader.setFloat(zoomShader.zoomHandle, spacing)
        val cornerDrawer = drawer as StereoViewerTransDrawer
        GLES20.glUseProgram(cornerDrawer.program)
        val cornerShader = cornerDrawer.shader as StereoViewerTransShader
        // offset (0.22) feeds the corner-radius uniform.
        cornerShader.setFloat(cornerShader.cornerRadiusHandle, offset)
    }
}
