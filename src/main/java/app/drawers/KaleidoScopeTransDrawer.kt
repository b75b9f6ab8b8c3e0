/*
 * Drawer built around a new KaleidoScopeTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.KaleidoScopeTransShader

class KaleidoScopeTransDrawer : Drawer(KaleidoScopeTransShader())
