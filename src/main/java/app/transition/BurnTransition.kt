/*
 * Configures the burn transition: createDrawer installs a BurnTransDrawer, and onDraw binds that
 * drawer's program and packs the three fixed burn values into one three-component uniform. onDraw
 * casts drawer, so createDrawer must run first.
 */
package app.transition

import android.opengl.GLES20
import app.drawers.BurnTransDrawer
import app.transition.shaders.BurnTransShader

/**
 * Transition of Burn
 *
 */
class BurnTransition : Transition(BurnTransition::class.java.simpleName, id = 6) {

    val burnThreshold = 0.90f
    val burnSpread = 0.40f
    val burnSmoothness = 0.20f

    /**
     * Inclusive range checks. With the fixed values 0.90, 0.40 and 0.20, every check passes and
     * the result is true.
     */
    override fun isValid(): Boolean {
        return burnThreshold in 0.0f..1.0f &&
                burnSpread in 0.0f..1.0f &&
                burnSmoothness in 0.0f..1.0f
    }

    override fun createDrawer() {
        drawer = BurnTransDrawer()
    }

    override fun onDraw() {
        val burnDrawer = drawer as BurnTransDrawer
        GLES20.glUseProgram(burnDrawer.program)
        val burnShader = burnDrawer.shader as BurnTransShader
        burnShader.setFloatVec3(burnShader.valuesLocation, burnThreshold, burnSpread, burnSmoothness)
    }


}
