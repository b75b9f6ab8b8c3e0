/*
 * Drawer built around a new GlitchMemoriesTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.GlitchMemoriesTransShader

class GlitchMemoriesTransDrawer : Drawer(GlitchMemoriesTransShader())
