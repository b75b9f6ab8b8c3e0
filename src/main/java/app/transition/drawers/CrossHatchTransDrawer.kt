/*
 * Drawer built around a new CrossHatchTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CrossHatchTransShader

class CrossHatchTransDrawer : Drawer(CrossHatchTransShader())
