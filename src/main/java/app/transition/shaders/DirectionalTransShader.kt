/*
 * Joins the inherited fragmentShaderFile and Directional.glsl into one fragment shader with one
 * extra direction uniform.
 */
package app.transition.shaders

import android.opengl.GLES20

class DirectionalTransShader : TransitionShader() {
    val shaderFile = "Directional.glsl"

    val directionUniform = "direction"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(directionUniform, true)

        // Must run after addLocation, or directionLocation stays -1 for this program.
        resolveLocations(programId)
    }

    val directionLocation get() = location(directionUniform)
}
