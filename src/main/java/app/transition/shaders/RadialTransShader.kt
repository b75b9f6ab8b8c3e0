/*
 * Loads the inherited fragmentShaderFile with Radial.glsl and, in initUniforms, registers
 * rotationSpeed after the base uniforms before resolving every name for the program id.
 */
package app.transition.shaders

import android.opengl.GLES20

class RadialTransShader : TransitionShader() {
    val shaderFile = "Radial.glsl"

    val rotationSpeedUniform = "rotationSpeed"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(rotationSpeedUniform, true)

        resolveLocations(programId)
    }

    val rotationSpeedLocation get() = location(rotationSpeedUniform)
}
