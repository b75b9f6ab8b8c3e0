/*
 * Configures the kaleidoscope transition: createDrawer installs its drawer, and onDraw binds that
 * program once and writes three float uniforms from the three fixed properties. All three
 * properties are 1.0, so each uniform receives 1.0.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.KaleidoScopeTransDrawer
import app.transition.shaders.KaleidoScopeTransShader

/**
 * Transition of KaleidoScope
 *
 */
class KaleidoScopeTransition : Transition(KaleidoScopeTransition::class.java.simpleName, id = 35) {

    val kaleidoScale: Float   = 1.0f
    val kaleidoOffsetX: Float = 1.0f
    val kaleidoOffsetY: Float = 1.0f


    override fun createDrawer() {
        drawer = KaleidoScopeTransDrawer()
    }

    override fun onDraw() {
        // Bound first because uniform writes target the current program. Mapping: offsetX goes
        // to angle, offsetY to power, scale to speed.
        val angleDrawer = drawer as KaleidoScopeTransDrawer
        GLES20.glUseProgram(angleDrawer.program)
        val angleShader = angleDrawer.shader as KaleidoScopeTransShader
        angleShader.setFloat(angleShader.angleLocation, kaleidoOffsetX)
        // There is no glUseProgram here: the power and speed writes rely on the program bound
        // above. Nothing between these steps may bind another program.
        val powerDrawer = drawer as KaleidoScopeTransDrawer
        val powerShader = powerDrawer.shader as KaleidoScopeTransShader
        powerShader.setFloat(powerShader.powerLocation, kaleidoOffsetY)
        val speedDrawer = drawer as KaleidoScopeTransDrawer
        val speedShader = speedDrawer.shader as KaleidoScopeTransShader
        speedShader.setFloat(speedShader.speedLocation, kaleidoScale)
    }


}
