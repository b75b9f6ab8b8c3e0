/*
 * Drawer built around a new ColorDistanceTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.ColorDistanceTransShader

class ColorDistanceTransDrawer : Drawer(ColorDistanceTransShader())
