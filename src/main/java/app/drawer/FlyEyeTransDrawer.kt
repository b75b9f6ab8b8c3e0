/*
 * Drawer built around a new FlyEyeTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.FlyEyeTransShader

class FlyEyeTransDrawer : Drawer(FlyEyeTransShader())
