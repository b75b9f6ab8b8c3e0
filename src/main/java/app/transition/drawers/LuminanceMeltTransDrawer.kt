/*
 * Drawer built around a new LuminanceMeltTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.LuminanceMeltTransShader

class LuminanceMeltTransDrawer : Drawer(LuminanceMeltTransShader())
