/*
 * Drawer built around a new WipeRightTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.WipeRightTransShader

class WipeRightTransDrawer : Drawer(WipeRightTransShader())
