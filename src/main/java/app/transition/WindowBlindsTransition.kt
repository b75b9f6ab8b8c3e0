/*
 * Defines the window blinds transition with id 59. It only installs a WindowBlindsTransDrawer and
 * sets no uniforms itself.
 */
package app.transition

import app.drawers.WindowBlindsTransDrawer

/**
 * Transition of Window Blinds
 *
 */
class WindowBlindsTransition : Transition(WindowBlindsTransition::class.java.simpleName, id = 59) {

    override fun createDrawer() {
        drawer = WindowBlindsTransDrawer()
    }

    

}
