/*
 * Drawer built around a new HeartTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.HeartTransShader

class HeartTransDrawer : Drawer(HeartTransShader())
