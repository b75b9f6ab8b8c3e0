/*
 * Vertical bow-tie transition, type id 5, which only creates its drawer and sends no uniforms.
 */
package app.transition

import app.drawer.BowTieVerticalTransDrawer

class BowTieVerticalTransition : Transition(BowTieVerticalTransition::class.java.simpleName, 5) {
    override fun createDrawer() {
        drawer = BowTieVerticalTransDrawer()
    }
}
