/*
 * Drawer built around a new GlitchDisplaceTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.GlitchDisplaceTransShader

class GlitchDisplaceTransDrawer : Drawer(GlitchDisplaceTransShader())
