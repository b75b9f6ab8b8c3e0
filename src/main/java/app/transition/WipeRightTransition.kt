/*
 * Supplies a WipeRightTransDrawer and does not override onDraw, so it writes no values of its own.
 */
package app.transition

import app.transition.drawers.WipeRightTransDrawer

class WipeRightTransition() : Transition(WipeRightTransition::class.java.simpleName, 63) {

    override fun createDrawer() {
        drawer = WipeRightTransDrawer()
    }

}
