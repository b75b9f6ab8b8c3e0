/*
 * Drawer built around a new SquaresWireTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.SquaresWireTransShader

class SquaresWireTransDrawer : Drawer(SquaresWireTransShader())
