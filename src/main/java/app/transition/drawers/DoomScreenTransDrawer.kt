/*
 * Drawer built around a new DoomScreenTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DoomScreenTransShader

class DoomScreenTransDrawer : Drawer(DoomScreenTransShader())
