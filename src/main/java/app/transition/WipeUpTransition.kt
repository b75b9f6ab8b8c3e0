/*
 * Supplies a WipeUpTransDrawer and does not override onDraw, so it writes no values of its own.
 */
package app.transition

import app.transition.drawers.WipeUpTransDrawer

class WipeUpTransition() : Transition(WipeUpTransition::class.java.simpleName, 61) {

    override fun createDrawer() {
        drawer = WipeUpTransDrawer()
    }

}
