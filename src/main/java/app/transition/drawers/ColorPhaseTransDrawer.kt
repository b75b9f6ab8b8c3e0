/*
 * Drawer built around a new ColorPhaseTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.ColorPhaseTransShader

class ColorPhaseTransDrawer : Drawer(ColorPhaseTransShader())
