/*
 * Drawer built around a new PerlinTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.PerlinTransShader

class PerlinTransDrawer : Drawer(PerlinTransShader())
