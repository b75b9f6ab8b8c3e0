/*
 * Links BounceTransShader's fragment stage with the shared vertex stage and full-viewport quad.
 */
package app.drawer

import app.transition.shaders.BounceTransShader

class BounceTransDrawer : Drawer(BounceTransShader())
