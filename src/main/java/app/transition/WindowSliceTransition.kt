/*
 * Configures the window slice transition with id 0: onDraw binds the drawer's program and writes
 * two floats directly through GLES20.glUniform1f rather than through shader helper methods.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.WindowSliceTransDrawer
import app.transition.shaders.WindowSliceTransShader

/**
 * Transition of Window Slice
 *
 */
class WindowSliceTransition : Transition(WindowSliceTransition::class.java.simpleName, id = 0) {

    val sliceCount = 10.0f
    val slicePosition = 0.50f

    override fun createDrawer() {
        drawer = WindowSliceTransDrawer()
    }

    override fun onDraw() {
        val sizeDrawer = drawer as WindowSliceTransDrawer
        GLES20.glUseProgram(sizeDrawer.program)
        // glUniform1f targets the currently bound program, which is why glUseProgram comes first.
        // sliceCount goes to sizeLocation and slicePosition to orientationLocation.
        GLES20.glUniform1f((sizeDrawer.shader as WindowSliceTransShader).sizeLocation, sliceCount)
        val orientationDrawer = drawer as WindowSliceTransDrawer
        GLES20.glUseProgram(orientationDrawer.program)
        GLES20.glUniform1f((orientationDrawer.shader as WindowSliceTransShader).orientationLocation, slicePosition)
    }

}
