/*
 * Defines the cannabis leaf transition. Its only behaviour of its own is installing a
 * CannabisLeafTransDrawer as its drawer.
 */
package app.transition

import app.drawers.CannabisLeafTransDrawer

/**
 * Transition of Cannabis Leaf
 *
 */
class CannabisLeafTransition : Transition(CannabisLeafTransition::class.java.simpleName, id = 8) {

    override fun createDrawer() {
        drawer = CannabisLeafTransDrawer()
    }



}
