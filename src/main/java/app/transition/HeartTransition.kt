/*
 * Defines the heart transition. It only installs a HeartTransDrawer and writes no uniforms of its
 * own.
 */
package app.transition

import app.drawers.HeartTransDrawer

/**
 * Transition of Heart
 *
 */
class HeartTransition : Transition(HeartTransition::class.java.simpleName, id = 33) {

    override fun createDrawer() {
        drawer = HeartTransDrawer()
    }



}
