/*
 * Joins the inherited fragmentShaderFile and CrossHatch.glsl into one fragment shader with center,
 * threshold and fadeEdge uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class CrossHatchTransShader : TransitionShader() {
    val shaderFile = "CrossHatch.glsl"

    val centerUniform = "center"
    val thresholdUniform = "threshold"
    val fadeEdgeUniform = "fadeEdge"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * Called with a linked program id; super registers its names first, then the three here, and
     * one lookup then covers all.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(centerUniform, true)
        addLocation(thresholdUniform, true)
        addLocation(fadeEdgeUniform, true)

        resolveLocations(programId)
    }

    val centerLocation get() = location(centerUniform)
    val thresholdLocation get() = location(thresholdUniform)
    val fadeEdgeLocation get() = location(fadeEdgeUniform)
}
