/*
 * Links BowTieHorizontalTransShader's fragment stage with the shared vertex stage and viewport
 * quad.
 */
package app.drawer

import app.transition.shaders.BowTieHorizontalTransShader

class BowTieHorizontalTransDrawer : Drawer(BowTieHorizontalTransShader())
