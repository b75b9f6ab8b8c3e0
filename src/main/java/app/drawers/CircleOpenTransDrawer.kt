/*
 * Drawer built around a new CircleOpenTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.CircleOpenTransShader

class CircleOpenTransDrawer : Drawer(CircleOpenTransShader())
