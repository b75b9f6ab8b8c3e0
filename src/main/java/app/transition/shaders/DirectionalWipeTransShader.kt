/*
 * Loads the inherited fragmentShaderFile and DirectionalWipe.glsl from transitions/ as fragment
 * shader sources at construction, then on initUniforms registers direction and wipeSoftness after
 * the base uniforms and resolves them for the program.
 */
package app.transition.shaders

import android.opengl.GLES20

class DirectionalWipeTransShader : TransitionShader() {
    val shaderFile = "DirectionalWipe.glsl"

    val directionUniform = "direction"
    val wipeSoftnessUniform = "wipeSoftness"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(directionUniform, true)
        addLocation(wipeSoftnessUniform, true)

        resolveLocations(programId)
    }

    val directionLocation get() = location(directionUniform)
    val wipeSoftnessLocation get() = location(wipeSoftnessUniform)
}
