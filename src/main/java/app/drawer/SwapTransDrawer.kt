/*
 * Drawer built around a new SwapTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.SwapTransShader

class SwapTransDrawer : Drawer(SwapTransShader())
