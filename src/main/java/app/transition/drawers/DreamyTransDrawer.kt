/*
 * Drawer built around a new DreamyTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DreamyTransShader

class DreamyTransDrawer : Drawer(DreamyTransShader())
