/*
 * Swirl transition, type id 55, which only supplies its drawer.
 */
package app.transition

import app.drawer.SwirlTransDrawer

class SwirlTransition : Transition(SwirlTransition::class.java.simpleName, 55) {
    override fun createDrawer() {
        drawer = SwirlTransDrawer()
    }
}
