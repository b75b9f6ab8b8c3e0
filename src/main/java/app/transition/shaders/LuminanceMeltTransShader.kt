/*
 * Loads the inherited fragmentShaderFile and LuminanceMelt.glsl as fragment shader sources;
 * initUniforms registers flag, reverse and threshold after the base uniforms, then one
 * resolveLocations call covers the whole set.
 */
package app.transition.shaders

import android.opengl.GLES20

class LuminanceMeltTransShader : TransitionShader() {
    val shaderFile = "LuminanceMelt.glsl"

    val flagUniform = "flag"
    val reverseUniform = "reverse"
    val thresholdUniform = "threshold"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(flagUniform, true)
        addLocation(reverseUniform, true)
        addLocation(thresholdUniform, true)

        resolveLocations(programId)
    }

    /**
     * Each getter calls location on every read instead of storing a value.
     */
    val flagLocation get() = location(flagUniform)
    val reverseLocation get() = location(reverseUniform)
    val thresholdLocation get() = location(thresholdUniform)
}
