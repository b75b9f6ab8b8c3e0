/*
 * Drawer built around a new ButterflyWaveScrawlerTransShader; it adds no members.
 */
package app.drawers

import app.drawer.Drawer
import app.transition.shaders.ButterflyWaveScrawlerTransShader

class ButterflyWaveScrawlerTransDrawer : Drawer(ButterflyWaveScrawlerTransShader())
