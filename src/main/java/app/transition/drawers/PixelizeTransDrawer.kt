/*
 * Drawer built around a new PixelizeTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.PixelizeTransShader

class PixelizeTransDrawer : Drawer(PixelizeTransShader())
