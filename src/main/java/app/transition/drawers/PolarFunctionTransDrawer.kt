/*
 * Drawer built around a new PolarFunctionTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.PolarFunctionTransShader

class PolarFunctionTransDrawer : Drawer(PolarFunctionTransShader())
