/*
 * CircleCrop transition: one fragment shader from the shared source and CircleCrop.glsl, adding
 * the bgcolor uniform.
 */
package app.transition.shaders

import android.opengl.GLES20

class CircleCropTransShader : TransitionShader() {
    val shaderFile = "CircleCrop.glsl"

    val bgcolorUniform = "bgcolor"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        // The base uniforms come first; bgcolor is added before locations are resolved.
        super.initUniforms(programId)

        addLocation(bgcolorUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val colorLocation get() = location(bgcolorUniform)
}
