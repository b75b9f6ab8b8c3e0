/*
 * Drawer built around a new HexagonalizeTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.HexagonalizeTransShader

class HexagonalTransDrawer : Drawer(HexagonalizeTransShader())
