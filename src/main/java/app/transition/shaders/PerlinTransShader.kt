/*
 * Loads the inherited fragmentShaderFile and Perlin.glsl as fragment shader sources when
 * constructed; initUniforms then adds scale, smoothness and seed to the base uniforms and resolves
 * them against the program.
 */
package app.transition.shaders

import android.opengl.GLES20

class PerlinTransShader : TransitionShader() {
    val shaderFile = "Perlin.glsl"

    val scaleUniform = "scale"
    val smoothnessUniform = "smoothness"
    val seedUniform = "seed"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(scaleUniform, true)
        addLocation(smoothnessUniform, true)
        addLocation(seedUniform, true)

        resolveLocations(programId)
    }

    /**
     * Each getter calls location by name on every read.
     */
    val scaleLocation get() = location(scaleUniform)
    val smoothnessLocation get() = location(smoothnessUniform)
    val seedLocation get() = location(seedUniform)
}
