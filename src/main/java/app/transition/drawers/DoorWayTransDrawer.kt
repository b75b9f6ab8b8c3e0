/*
 * Drawer built around a new DoorWayTransShader; it adds no members.
 */
package app.transition.drawers

import app.drawer.Drawer
import app.transition.shaders.DoorWayTransShader

class DoorWayTransDrawer : Drawer(DoorWayTransShader())
