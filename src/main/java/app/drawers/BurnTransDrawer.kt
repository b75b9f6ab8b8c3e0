/*
 * Drawer built around a new BurnTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.BurnTransShader

class BurnTransDrawer : Drawer(BurnTransShader())
