/*
 * Supplies a ZoomInCirclesTransDrawer and does not override onDraw, so it writes no values of its
 * own on any draw.
 */
package app.transition

import app.transition.drawers.ZoomInCirclesTransDrawer

class ZoomInCirclesTransition() : Transition(ZoomInCirclesTransition::class.java.simpleName, 64) {

    override fun createDrawer() {
        drawer = ZoomInCirclesTransDrawer()
    }

}
