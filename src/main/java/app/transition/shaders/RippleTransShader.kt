/*
 * Loads the inherited fragmentShaderFile plus Ripple.glsl as fragment shader sources, then in
 * initUniforms registers rippleSize and rippleSpeed after the base uniforms and resolves them
 * against the program; the getters return their locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class RippleTransShader : TransitionShader() {
    val shaderFile = "Ripple.glsl"

    val rippleSizeUniform = "rippleSize"
    val rippleSpeedUniform = "rippleSpeed"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(rippleSizeUniform, true)
        addLocation(rippleSpeedUniform, true)

        resolveLocations(programId)
    }

    val rippleSizeLocation get() = location(rippleSizeUniform)
    val rippleSpeedLocation get() = location(rippleSpeedUniform)
}
