/*
 * Loads the inherited fragmentShaderFile with PinWheel.glsl, registers a single speed uniform
 * after the base set in initUniforms, and resolves everything for the program id.
 */
package app.transition.shaders

import android.opengl.GLES20

class PinWheelTransShader : TransitionShader() {
    val shaderFile = "PinWheel.glsl"

    val speedUniform = "speed"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(speedUniform, true)

        resolveLocations(programId)
    }

    val speedLocation get() = location(speedUniform)
}
