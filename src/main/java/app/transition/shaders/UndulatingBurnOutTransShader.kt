/*
 * Undulating burn-out transition: one fragment shader from the shared source and
 * undulatingBurnOut.glsl, with smoothness, center and color added after the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class UndulatingBurnOutTransShader : TransitionShader() {
    val shaderFile = "undulatingBurnOut.glsl"

    val smoothnessUniform = "smoothness"
    val centerUniform = "center"
    val colorUniform = "color"

    /**
     * shaderFile is declared above, so it is already set when this block builds the two paths.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(smoothnessUniform, true)
        addLocation(centerUniform, true)
        addLocation(colorUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val amplitudeFrequencyLocation get() = location(centerUniform)
    val burnOutProgressLocation get() = location(smoothnessUniform)
    val colorLocation get() = location(colorUniform)
}
