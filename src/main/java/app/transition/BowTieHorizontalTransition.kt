/*
 * Horizontal bow-tie transition, type id 4, which only supplies its drawer and sends no uniforms.
 */
package app.transition

import app.drawer.BowTieHorizontalTransDrawer

class BowTieHorizontalTransition : Transition(BowTieHorizontalTransition::class.java.simpleName, 4) {
    override fun createDrawer() {
        drawer = BowTieHorizontalTransDrawer()
    }
}
