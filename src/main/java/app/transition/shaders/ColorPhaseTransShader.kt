/*
 * Builds a fragment shader from the inherited fragmentShaderFile and ColorPhase.glsl, registering
 * its steps and phases uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class ColorPhaseTransShader : TransitionShader() {
    val shaderFile = "ColorPhase.glsl"

    val stepsUniform = "steps"
    val phasesUniform = "phases"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(stepsUniform, true)
        addLocation(phasesUniform, true)

        // Must follow both addLocation calls; a name registered after it would get -1 from
        // location().
        resolveLocations(programId)
    }

    val stepsLocation get() = location(stepsUniform)
    val phasesLocation get() = location(phasesUniform)
}
