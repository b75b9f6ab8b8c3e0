/*
 * Supplies a MultiplyBlendTransDrawer and does not override onDraw, so it writes no values of its
 * own on any draw.
 */
package app.transition

import app.transition.drawers.MultiplyBlendTransDrawer

class MultiplyBlendTransition() : Transition(MultiplyBlendTransition::class.java.simpleName, 40) {

    override fun createDrawer() {
        drawer = MultiplyBlendTransDrawer()
    }

}
