/*
 * Drawer built around a new FadeGrayScaleTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.FadeGrayScaleTransShader

class FadeGrayScaleTransDrawer : Drawer(FadeGrayScaleTransShader())
