/*
 * Drawer built around a new StereoViewerTransShader; it adds no members.
 */
package app.drawer

import app.transition.shaders.StereoViewerTransShader

class StereoViewerTransDrawer : Drawer(StereoViewerTransShader())
