/*
 * Drawer built around a new CannabisLeafTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.CannabisLeafTransShader

class CannabisLeafTransDrawer : Drawer(CannabisLeafTransShader())
