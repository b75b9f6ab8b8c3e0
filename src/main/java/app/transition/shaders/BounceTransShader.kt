/*
 * Bounce transition: joins the shared transition source and Bounce.glsl into one fragment shader,
 * then adds three uniforms to those the base class sets up.
 */
package app.transition.shaders

import android.opengl.GLES20

class BounceTransShader : TransitionShader() {
    val shaderFile = "Bounce.glsl"

    val shadowColourUniform = "shadow_colour"
    val shadowHeightUniform = "shadow_height"
    val bouncesUniform = "bounces"

    /**
     * shaderFile is declared above this block, so Kotlin has already set it when the path string
     * is built.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(shadowColourUniform, true)
        addLocation(shadowHeightUniform, true)
        addLocation(bouncesUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val shadowColorHandle get() = location(shadowColourUniform)
    val shadowHeightHandle get() = location(shadowHeightUniform)
    val bouncesHandle get() = location(bouncesUniform)
}
