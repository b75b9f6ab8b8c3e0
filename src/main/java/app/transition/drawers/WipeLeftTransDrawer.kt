/*
 * Drawer built around a new WipeLeftTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.WipeLeftTransShader

class WipeLeftTransDrawer : Drawer(WipeLeftTransShader())
