/*
 * Drawer built around a new ZoomInCirclesTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.ZoomInCirclesTransShader

class ZoomInCirclesTransDrawer : Drawer(ZoomInCirclesTransShader())
