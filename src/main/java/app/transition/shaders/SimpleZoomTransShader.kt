/*
 * SimpleZoom transition: the shared source plus SimpleZoom.glsl as one fragment shader, adding
 * zoom_quickness to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class SimpleZoomTransShader : TransitionShader() {
    val shaderFile = "SimpleZoom.glsl"

    val zoomQuicknessUniform = "zoom_quickness"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * Extends the base set-up: base uniforms first, then zoom_quickness, then the lookup.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(zoomQuicknessUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val zoomLocation get() = location(zoomQuicknessUniform)
}
