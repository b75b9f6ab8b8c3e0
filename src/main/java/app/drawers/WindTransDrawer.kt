/*
 * Drawer built around a new WindTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.WindTransShader

class WindTransDrawer : Drawer(WindTransShader())
