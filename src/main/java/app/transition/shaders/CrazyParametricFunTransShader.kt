/*
 * Joins the inherited fragmentShaderFile and CrazyParametricFun.glsl into one fragment shader and
 * registers four effect uniforms on top of the inherited ones.
 */
package app.transition.shaders

import android.opengl.GLES20

class CrazyParametricFunTransShader : TransitionShader() {
    val shaderFile = "CrazyParametricFun.glsl"

    val amplitudeUniform = "amplitude"
    val speedUniform = "speed"
    val frequencyUniform = "frequency"
    val offsetUniform = "offset"

    /**
     * Runs after shaderFile is assigned, since Kotlin runs property initializers and init blocks
     * in source order.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(amplitudeUniform, true)
        addLocation(speedUniform, true)
        addLocation(frequencyUniform, true)
        addLocation(offsetUniform, true)

        resolveLocations(programId)
    }

    /**
     * Each getter reads the map filled by resolveLocations, so it returns -1 before initUniforms
     * runs.
     */
    val amplitudeLocation get() = location(amplitudeUniform)
    val speedLocation get() = location(speedUniform)
    val frequencyLocation get() = location(frequencyUniform)
    val offsetLocation get() = location(offsetUniform)
}
