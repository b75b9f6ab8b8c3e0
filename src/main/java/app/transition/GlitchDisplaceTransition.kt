/*
 * Glitch-displace transition, type id 30, which only creates its drawer and sets no parameters.
 */
package app.transition

import app.drawer.GlitchDisplaceTransDrawer

class GlitchDisplaceTransition : Transition(GlitchDisplaceTransition::class.java.simpleName, 30) {
    override fun createDrawer() {
        drawer = GlitchDisplaceTransDrawer()
    }
}
