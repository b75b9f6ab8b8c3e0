/*
 * Gives Transition its simple class name and 49, and supplies a RotateScaleFadeTransDrawer. Each
 * draw pushes four fixed uniforms through that drawer's shader: the pivot, the scale, the rotation
 * and an RGBA background colour. Each block re-casts the same drawer and re-activates the same
 * program before it sets its uniform. Because onDraw casts drawer, createDrawer must have run
 * first.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.RotateScaleFadeTransDrawer
import app.transition.shaders.RotateScaleFadeTransShader

class RotateScaleFadeTransition : Transition(RotateScaleFadeTransition::class.java.simpleName, 49) {

    override fun createDrawer() {
        drawer = RotateScaleFadeTransDrawer()
    }

    /**
     * pivotX and pivotY travel together as one vec2, (0.5, 0.5).
     */
    @JvmField val pivotX = 0.5f
    @JvmField val pivotY = 0.5f
    @JvmField val scale = 1.0f
    /**
     * This value is sent as a single float, 8.0, with no conversion.
     */
    @JvmField val rotation = 8f
    /**
     * These four values form the vec4 (0.15, 0.15, 0.15, 1.0), which is an equal-channel grey with
     * full alpha.
     */
    @JvmField val backgroundRed = 0.15f
    @JvmField val backgroundGreen = 0.15f
    @JvmField val backgroundBlue = 0.15f
    @JvmField val backgroundAlpha = 1.0f

    override fun onDraw() {
        val pivotDrawer = drawer as RotateScaleFadeTransDrawer
        GLES20.glUseProgram(pivotDrawer.program)
        val pivotShader = pivotDrawer.shader as RotateScaleFadeTransShader
        // The shader's pivotLocation receives both coordinates in a single call.
        pivotShader.setFloatVec2(pivotShader.pivotLocation, pivotX, pivotY)

        val scaleDrawer = drawer as RotateScaleFadeTransDrawer
        GLES20.glUseProgram(scaleDrawer.program)
        val scaleShader = scaleDrawer.shader as RotateScaleFadeTransShader
        scaleShader.setFloat(scaleShader.scaleLocation, scale)

        val rotationDrawer = drawer as RotateScaleFadeTransDrawer
        GLES20.glUseProgram(rotationDrawer.program)
        val rotationShader = rotationDrawer.shader as RotateScaleFadeTransShader
        rotationShader.setFloat(rotationShader.rotationLocation, rotation)

        val backgroundDrawer = drawer as RotateScaleFadeTransDrawer
        GLES20.glUseProgram(backgroundDrawer.program)
        val backgroundShader = backgroundDrawer.shader as RotateScaleFadeTransShader
        // The channels are passed in R, G, B, A order to match the four fields above.
        backgroundShader.setFloatVec4(
            backgroundShader.backColorLocation,
            backgroundRed,
            backgroundGreen,
            backgroundBlue,
            backgroundAlpha
        )
    }

}
