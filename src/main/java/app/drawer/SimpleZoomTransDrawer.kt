/*
 * Drawer built around a new SimpleZoomTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.SimpleZoomTransShader

class SimpleZoomTransDrawer : Drawer(SimpleZoomTransShader())
