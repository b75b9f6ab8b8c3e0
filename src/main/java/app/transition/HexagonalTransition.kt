/*
 * Configures the hexagonal transition: onDraw binds the drawer's program, then writes hexagonCount
 * as an integer uniform and hexagonSize as a float uniform. The drawer is a HexagonalTransDrawer,
 * and its shader is cast to HexagonalizeTransShader.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.HexagonalTransDrawer
import app.transition.shaders.HexagonalizeTransShader

/**
 * Transition of Hexagonal Transition
 *
 */
class HexagonalTransition : Transition(HexagonalTransition::class.java.simpleName, id = 34) {

    val hexagonCount = 50
    val hexagonSize  = 20.0f

    override fun createDrawer() {
        drawer = HexagonalTransDrawer()
    }

    override fun onDraw() {
        val stepsDrawer = drawer as HexagonalTransDrawer
        GLES20.glUseProgram(stepsDrawer.program)
        val stepsShader = stepsDrawer.shader as HexagonalizeTransShader
        // hexagonCount is an Int, so it goes through setInt into the steps uniform, while the
        // Float size uses setFloat.
        stepsShader.setInt(stepsShader.stepsLocation, hexagonCount)
        val sizeDrawer = drawer as HexagonalTransDrawer
        GLES20.glUseProgram(sizeDrawer.program)
        val sizeShader = sizeDrawer.shader as HexagonalizeTransShader
        sizeShader.setFloat(sizeShader.sizeLocation, hexagonSize)
    }


}
