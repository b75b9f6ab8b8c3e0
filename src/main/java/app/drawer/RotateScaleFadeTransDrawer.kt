/*
 * Drawer built around a new RotateScaleFadeTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.RotateScaleFadeTransShader

class RotateScaleFadeTransDrawer : Drawer(RotateScaleFadeTransShader())
