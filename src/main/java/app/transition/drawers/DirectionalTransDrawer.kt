/*
 * Drawer built around a new DirectionalTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DirectionalTransShader

class DirectionalTransDrawer : Drawer(DirectionalTransShader())
