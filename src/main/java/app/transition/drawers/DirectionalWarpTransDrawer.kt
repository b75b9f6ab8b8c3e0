/*
 * Drawer built around a new DirectionalWarpTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DirectionalWarpTransShader

class DirectionalWarpTransDrawer : Drawer(DirectionalWarpTransShader())
