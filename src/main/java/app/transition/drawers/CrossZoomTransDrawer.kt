/*
 * Drawer built around a new CrossZoomTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.CrossZoomTransShader

class CrossZoomTransDrawer : Drawer(CrossZoomTransShader())
