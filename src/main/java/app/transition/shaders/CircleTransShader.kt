/*
 * Joins the inherited fragmentShaderFile and Circle.glsl into one fragment shader and tracks the
 * locations of its center and color uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class CircleTransShader : TransitionShader() {
    val shaderFile = "Circle.glsl"

    val centerUniform = "center"
    val colorUniform = "color"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(centerUniform, true)
        addLocation(colorUniform, true)

        // Runs after both registrations so center and color are included; until then both getters
        // return -1.
        resolveLocations(programId)
    }

    val centerLocation get() = location(centerUniform)
    val colorLocation get() = location(colorUniform)
}
