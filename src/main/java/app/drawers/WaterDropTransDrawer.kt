/*
 * Drawer built around a new WaterDropTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.WaterDropTransShader

class WaterDropTransDrawer : Drawer(WaterDropTransShader())
