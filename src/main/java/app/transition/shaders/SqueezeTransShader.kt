/*
 * Squeeze transition: the shared source plus squeeze.glsl as one fragment shader, with
 * colorSeparation added to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class SqueezeTransShader : TransitionShader() {
    val shaderFile = "squeeze.glsl"

    val colorSeparationUniform = "colorSeparation"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(colorSeparationUniform, true)

        // Called last, once colorSeparation has joined the base names for this program.
        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val squeezeHandle get() = location(colorSeparationUniform)
}
