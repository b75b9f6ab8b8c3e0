/*
 * FlyEye transition: one fragment shader from the shared source and flyeye.glsl. After the base
 * uniforms, size, zoom and colorSeparation are added, then locations are resolved for the given
 * program.
 */
package app.transition.shaders

import android.opengl.GLES20

class FlyEyeTransShader : TransitionShader() {
    val shaderFile = "flyeye.glsl"

    val sizeUniform = "size"
    val zoomUniform = "zoom"
    val colorSeparationUniform = "colorSeparation"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(sizeUniform, true)
        addLocation(zoomUniform, true)
        addLocation(colorSeparationUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val sizeHandle get() = location(sizeUniform)
    /**
     * These are getters, so each read calls location() again.
     */
    val zoomHandle get() = location(zoomUniform)
    val colorSeparationHandle get() = location(colorSeparationUniform)
}
