/*
 * Supplies a CrossWarpTransDrawer and does not override onDraw, so it writes no values of its own.
 */
package app.transition

import app.transition.drawers.CrossWarpTransDrawer

class CrossWarpTransition() : Transition(CrossWarpTransition::class.java.simpleName, 16) {

    override fun createDrawer() {
        drawer = CrossWarpTransDrawer()
    }

}
