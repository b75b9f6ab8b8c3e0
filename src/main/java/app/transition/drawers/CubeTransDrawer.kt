/*
 * Drawer built around a new CubeTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CubeTransShader

class CubeTransDrawer : Drawer(CubeTransShader())
