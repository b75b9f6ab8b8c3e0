/*
 * Configures a cube-style transition: createDrawer installs a CubeTransDrawer, and onDraw sends
 * four fixed floats to that drawer's CubeTransShader. Each of the four blocks binds the drawer's
 * program with glUseProgram before it writes its value. That way each write happens while this
 * drawer's program is in use, whatever was bound before.
 */
package app.transition

import android.opengl.GLES20
import app.transition.drawers.CubeTransDrawer
import app.transition.shaders.CubeTransShader

class CubeTransition : Transition(
    CubeTransition::class.java.simpleName,
    18,
) {
    override fun createDrawer() {
        drawer = CubeTransDrawer()
    }

    val shadowStrength = 0.7f
    val perspective = 0.3f
    val depthFactor = 0.4f
    val zoom = 3.0f
    /**
     * The cast throws if drawer is null or is not a CubeTransDrawer, so createDrawer must have run
     * before onDraw.
     */
    override fun onDraw() {
        (drawer as CubeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as CubeTransShader
            shader.setFloat(shader.shadowStrengthLocation, shadowStrength)
        }
        (drawer as CubeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as CubeTransShader
            shader.setFloat(shader.perspectiveLocation, perspective)
        }
        (drawer as CubeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as CubeTransShader
            shader.setFloat(shader.depthFactorLocation, depthFactor)
        }
        (drawer as CubeTransDrawer).let {
            GLES20.glUseProgram(it.program)
            val shader = it.shader as CubeTransShader
            shader.setFloat(shader.zoomLocation, zoom)
        }
    }

}
