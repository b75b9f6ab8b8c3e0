/*
 * Drawer built around a new CircleCropTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.CircleCropTransShader

class CircleCropTransDrawer : Drawer(CircleCropTransShader())
