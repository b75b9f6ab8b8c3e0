/*
 * Drawer built around a new InvertedPageCurlTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.InvertedPageCurlTransShader

class InvertedPageCurlTransDrawer : Drawer(InvertedPageCurlTransShader())
