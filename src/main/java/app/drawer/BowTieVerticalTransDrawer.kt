/*
 * Links BowTieVerticalTransShader's fragment stage with the shared vertex stage and viewport quad.
 */
package app.drawer

import app.transition.shaders.BowTieVerticalTransShader

class BowTieVerticalTransDrawer : Drawer(BowTieVerticalTransShader())
