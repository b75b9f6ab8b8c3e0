/*
 * Drawer built around a new RandomSquaresTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.RandomSquaresTransShader

class RandomSquaresTransDrawer : Drawer(RandomSquaresTransShader())
