/*
 * Creates the Perlin drawer and, on every draw, writes three fixed floats to its shader: scale
 * 4.0, smoothness 0.01 and seed 12.9898. The drawer's program is made current before each write,
 * and drawer must already be a PerlinTransDrawer.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.PerlinTransDrawer
import app.transition.shaders.PerlinTransShader

class PerlinTransition() : Transition(PerlinTransition::class.java.simpleName, 41) {

    val scale = 4.0f
    val smoothness = 0.01f
    /**
     * Sent unchanged to the shader's seed location on every draw. As a val it never varies between
     * draws.
     */
    val seed = 12.9898f

    override fun createDrawer() {
        drawer = PerlinTransDrawer()
    }

    override fun onDraw() {
        //scale
        val scaleDrawer = drawer as PerlinTransDrawer
        GLES20.glUseProgram(scaleDrawer.program)
        val scaleShader = scaleDrawer.shader as PerlinTransShader
        scaleShader.setFloat(scaleShader.scaleLocation, scale)
        //smoothness
        val smoothnessDrawer = drawer as PerlinTransDrawer
        GLES20.glUseProgram(smoothnessDrawer.program)
        val smoothnessShader = smoothnessDrawer.shader as PerlinTransShader
        smoothnessShader.setFloat(smoothnessShader.smoothnessLocation, smoothness)
        //seed
        val seedDrawer = drawer as PerlinTransDrawer
        GLES20.glUseProgram(seedDrawer.program)
        val seedShader = seedDrawer.shader as PerlinTransShader
        seedShader.setFloat(seedShader.seedLocation, seed)
    }
}
