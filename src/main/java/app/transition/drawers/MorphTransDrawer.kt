/*
 * Drawer built around a new MorphTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.MorphTransShader

class MorphTransDrawer : Drawer(MorphTransShader())
