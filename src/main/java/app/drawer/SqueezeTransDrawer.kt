/*
 * Drawer built around a new SqueezeTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.SqueezeTransShader

class SqueezeTransDrawer : Drawer(SqueezeTransShader())
