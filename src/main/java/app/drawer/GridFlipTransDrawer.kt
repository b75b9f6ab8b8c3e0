/*
 * Drawer built around a new GridFlipTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.GridFlipTransShader

class GridFlipTransDrawer : Drawer(GridFlipTransShader())
