/*
 * Drawer built around a new FadeTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.FadeTransShader

class FadeTransDrawer : Drawer(FadeTransShader())
