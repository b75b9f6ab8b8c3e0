/*
 * Loads the inherited fragmentShaderFile with WindowSlice.glsl; initUniforms registers size and
 * orientation after the base uniforms and resolves them for the program, and two getters return
 * their locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class WindowSliceTransShader : TransitionShader() {
    val shaderFile = "WindowSlice.glsl"

    val sizeUniform = "size"
    val orientationUniform = "orientation"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(sizeUniform, true)
        addLocation(orientationUniform, true)

        resolveLocations(programId)
    }

    val sizeLocation get() = location(sizeUniform)
    val orientationLocation get() = location(orientationUniform)
}
