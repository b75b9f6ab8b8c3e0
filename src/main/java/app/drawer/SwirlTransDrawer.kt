/*
 * Drawer built around a new SwirlTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.SwirlTransShader

class SwirlTransDrawer : Drawer(SwirlTransShader())
