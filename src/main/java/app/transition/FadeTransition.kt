/*
 * Fade transition, type id 26, which only supplies its drawer.
 */
package app.transition

import app.drawer.FadeTransDrawer

class FadeTransition : Transition(FadeTransition::class.java.simpleName, 26) {
    override fun createDrawer() {
        drawer=FadeTransDrawer()
    }
}
