/*
 * Drawer built around a new PolkaDotsCurtainTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.PolkaDotsCurtainTransShader

class PolkaDotsCurtainTransDrawer : Drawer(PolkaDotsCurtainTransShader())
