/*
 * StereoViewer transition: the shared source and StereoViewer.glsl as one fragment shader, adding
 * zoom and corner_radius to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class StereoViewerTransShader : TransitionShader() {
    val shaderFile = "StereoViewer.glsl"

    val zoomUniform = "zoom"
    val cornerRadiusUniform = "corner_radius"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(zoomUniform, true)
        addLocation(cornerRadiusUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val zoomHandle get() = location(zoomUniform)
    /**
     * This is a getter, as zoomHandle is, so location() runs on each read.
     */
    val cornerRadiusHandle get() = location(cornerRadiusUniform)
}
