/*
 * Drawer built around a new RippleTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.RippleTransShader

class RippleTransDrawer : Drawer(RippleTransShader())
