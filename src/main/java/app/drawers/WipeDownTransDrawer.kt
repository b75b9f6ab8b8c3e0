/*
 * Drawer built around a new WipeDownTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.WipeDownTransShader

class WipeDownTransDrawer : Drawer(WipeDownTransShader())
