/*
 * Burn transition: the shared source plus burn.glsl as one fragment shader, with one extra
 * uniform, color.
 */
package app.transition.shaders

import android.opengl.GLES20

class BurnTransShader : TransitionShader() {
    val shaderFile = "burn.glsl"

    val colorUniform = "color"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        // Added between the base set-up and resolveLocations, which is the last call.
        addLocation(colorUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val valuesLocation get() = location(colorUniform)
}
