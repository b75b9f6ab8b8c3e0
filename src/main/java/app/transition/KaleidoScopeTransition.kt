package app.transition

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

    // Sets the uniforms without selecting the drawer's program first
    override fun onDraw() {
        // These calls reach this drawer's shader only if its program is already bound. Mapping:
        // offsetX goes to angle, offsetY to power, scale to speed.
        val angleDrawer = drawer as KaleidoScopeTransDrawer
        val angleShader = angleDrawer.shader as KaleidoScopeTransShader
        angleShader.setFloat(angleShader.angleLocation, kaleidoOffsetX)
        val powerDrawer = drawer as KaleidoScopeTransDrawer
        val powerShader = powerDrawer.shader as KaleidoScopeTransShader
        powerShader.setFloat(powerShader.powerLocation, kaleidoOffsetY)
        val speedDrawer = drawer as KaleidoScopeTransDrawer
        val speedShader = speedDrawer.shader as KaleidoScopeTransShader
        speedShader.setFloat(speedShader.speedLocation, kaleidoScale)
    }


}
