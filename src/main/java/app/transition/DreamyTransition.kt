/*
 * Only supplies a DreamyTransDrawer; there is no onDraw override, so no parameters are set here.
 */
package app.transition

import app.transition.drawers.DreamyTransDrawer

class DreamyTransition : Transition(
    DreamyTransition::class.java.simpleName,
    24,
) {
    override fun createDrawer() {
        drawer = DreamyTransDrawer()
    }
}
