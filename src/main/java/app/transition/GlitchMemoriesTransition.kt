/*
 * Glitch-memories transition, type id 31, which only creates its drawer and sets no parameters.
 */
package app.transition

import app.drawer.GlitchMemoriesTransDrawer

class GlitchMemoriesTransition : Transition(GlitchMemoriesTransition::class.java.simpleName, 31) {
    override fun createDrawer() {
        drawer = GlitchMemoriesTransDrawer()
    }
}
