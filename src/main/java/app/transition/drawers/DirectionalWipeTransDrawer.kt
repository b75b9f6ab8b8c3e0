/*
 * Drawer built around a new DirectionalWipeTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DirectionalWipeTransShader

class DirectionalWipeTransDrawer : Drawer(DirectionalWipeTransShader())
