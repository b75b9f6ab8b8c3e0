/*
 * Drawer built around a new MosaicTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.MosaicTransShader

class MosaicTransDrawer : Drawer(MosaicTransShader())
