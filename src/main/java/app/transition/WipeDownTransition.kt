/*
 * Defines the wipe down transition with id 60. Its only step of its own is installing a
 * WipeDownTransDrawer.
 */
package app.transition

import app.drawers.WipeDownTransDrawer

/**
 * Transition of Wipe Down
 *
 */
class WipeDownTransition : Transition(WipeDownTransition::class.java.simpleName, id = 60) {

    override fun createDrawer() {
        drawer = WipeDownTransDrawer()
    }



}
