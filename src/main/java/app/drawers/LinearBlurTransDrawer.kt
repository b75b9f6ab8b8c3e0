/*
 * Drawer built around a new LinearBlurTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.LinearBlurTransShader

class LinearBlurTransDrawer : Drawer(LinearBlurTransShader())
