/*
 * Gives Transition its simple class name and 51, and supplies a SquaresWireTransDrawer. Each draw
 * activates that drawer's program and uploads three uniforms: an integer grid size, a vec2 built
 * from speed and direction, and the float held in wireWidth. Each block re-casts the same drawer
 * and re-applies the same program. Because onDraw casts drawer, createDrawer must have run first.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.SquaresWireTransDrawer
import app.transition.shaders.SquaresWireTransShader

class SquaresWireTransition : Transition(SquaresWireTransition::class.java.simpleName, 51) {

    override fun createDrawer() {
        drawer = SquaresWireTransDrawer()
    }

    /**
     * These are whole numbers because they go through the integer vec2 setter.
     */
    @JvmField val gridColumns = 10
    @JvmField val gridRows = 10
    @JvmField val speed = 1.0f
    @JvmField val direction = -0.5f
    @JvmField val wireWidth = 1.6f

    override fun onDraw() {
        val squaresDrawer = drawer as SquaresWireTransDrawer
        GLES20.glUseProgram(squaresDrawer.program)
        val squaresShader = squaresDrawer.shader as SquaresWireTransShader
        // The integers go through setIntVec2: a 10 × 10 grid, so 100 cells.
        squaresShader.setIntVec2(squaresShader.squaresLocation, gridColumns, gridRows)

        val directionDrawer = drawer as SquaresWireTransDrawer
        GLES20.glUseProgram(directionDrawer.program)
        val directionShader = directionDrawer.shader as SquaresWireTransShader
        // This packs speed and direction into one vec2 at directionLocation, giving (1.0, -0.5).
        directionShader.setFloatVec2(directionShader.directionLocation, speed, direction)

        val smoothnessDrawer = drawer as SquaresWireTransDrawer
        GLES20.glUseProgram(smoothnessDrawer.program)
        val smoothnessShader = smoothnessDrawer.shader as SquaresWireTransShader
        // wireWidth, 1.6, is written to smoothnessLocation.
        smoothnessShader.setFloat(smoothnessShader.smoothnessLocation, wireWidth)
    }

}
