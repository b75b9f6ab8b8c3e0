/*
 * Drawer built around a new WipeUpTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.WipeUpTransShader

class WipeUpTransDrawer : Drawer(WipeUpTransShader())
