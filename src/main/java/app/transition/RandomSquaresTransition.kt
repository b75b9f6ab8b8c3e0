/*
 * Sets up a random-squares transition: onDraw binds the RandomSquaresTransDrawer program and sends
 * the grid size as an integer vec2, then the threshold as a float.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.RandomSquaresTransDrawer
import app.transition.shaders.RandomSquaresTransShader

class RandomSquaresTransition : Transition(
    RandomSquaresTransition::class.java.simpleName,
    47,
) {
    override fun createDrawer() {
        drawer = RandomSquaresTransDrawer()
    }

    val threshold = 0.5f
    val squaresX = 10
    val squaresY = 10
    override fun onDraw() {
        (drawer as RandomSquaresTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as RandomSquaresTransShader
            // Sends the grid as (squaresX, squaresY) = (10, 10); the two are separate fields, so
            // the grid need not be square.
            shader.setIntVec2(shader.squaresLocation, squaresX, squaresY)
        }
        (drawer as RandomSquaresTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as RandomSquaresTransShader
            shader.setFloat(shader.thresholdLocation, threshold)
        }
    }

}
