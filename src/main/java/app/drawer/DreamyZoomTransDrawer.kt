/*
 * Drawer built around a new DreamyZoomTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.DreamyZoomTransShader

class DreamyZoomTransDrawer : Drawer(DreamyZoomTransShader())
