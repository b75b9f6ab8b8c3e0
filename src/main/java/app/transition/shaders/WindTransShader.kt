/*
 * Wind transition: the shared source and wind.glsl as one fragment shader, with a size uniform
 * added after the base ones.
 */
package app.transition.shaders

import android.opengl.GLES20

class WindTransShader : TransitionShader() {
    val shaderFile = "wind.glsl"

    val sizeUniform = "size"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(sizeUniform, true)

        // Runs after size is added, as the last step.
        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val strengthLocation get() = location(sizeUniform)
}
