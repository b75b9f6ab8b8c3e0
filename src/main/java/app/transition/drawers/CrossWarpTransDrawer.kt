/*
 * Drawer built around a new CrossWarpTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CrossWarpTransShader

class CrossWarpTransDrawer : Drawer(CrossWarpTransShader())
