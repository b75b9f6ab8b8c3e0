/*
 * Drawer built around a new WindowBlindsTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.WindowBlindsTransShader

class WindowBlindsTransDrawer : Drawer(WindowBlindsTransShader())
