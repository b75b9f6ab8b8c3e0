/*
 * Drawer built around a new RadialTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.RadialTransShader

class RadialTransDrawer : Drawer(RadialTransShader())
