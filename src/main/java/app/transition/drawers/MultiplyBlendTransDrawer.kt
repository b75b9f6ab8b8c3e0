/*
 * Drawer built around a new MultiplyBlendTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.MultiplyBlendTransShader

class MultiplyBlendTransDrawer : Drawer(MultiplyBlendTransShader())
