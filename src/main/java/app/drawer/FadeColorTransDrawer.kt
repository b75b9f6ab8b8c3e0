/*
 * Drawer built around a new FadeColorTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.FadeColorTransShader

class FadeColorTransDrawer : Drawer(FadeColorTransShader())
