/*
 * Drawer built around a new CircleTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CircleTransShader

class CircleTransDrawer : Drawer(CircleTransShader())
