/*
 * Drawer built around a new CrazyParametricFunTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CrazyParametricFunTransShader

class CrazyParametricFunTransDrawer : Drawer(CrazyParametricFunTransShader())
