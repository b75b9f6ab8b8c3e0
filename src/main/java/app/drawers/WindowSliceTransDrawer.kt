/*
 * Drawer built around a new WindowSliceTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.WindowSliceTransShader

class WindowSliceTransDrawer : Drawer(WindowSliceTransShader())
