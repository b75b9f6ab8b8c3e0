/*
 * Drawer built around a new PinWheelTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.PinWheelTransShader

class PinWheelTransDrawer : Drawer(PinWheelTransShader())
