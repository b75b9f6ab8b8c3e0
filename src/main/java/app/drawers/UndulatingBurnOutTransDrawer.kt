/*
 * Drawer built around a new UndulatingBurnOutTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.UndulatingBurnOutTransShader

class UndulatingBurnOutTransDrawer : Drawer(UndulatingBurnOutTransShader())
