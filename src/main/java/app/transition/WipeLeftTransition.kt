/*
 * Supplies a WipeLeftTransDrawer and does not override onDraw, so it writes no values of its own.
 */
package app.transition

import app.transition.drawers.WipeLeftTransDrawer

class WipeLeftTransition() : Transition(WipeLeftTransition::class.java.simpleName, 62) {

    override fun createDrawer() {
        drawer = WipeLeftTransDrawer()
    }

}
