/*
 * Loads the inherited fragmentShaderFile and PolkaDotsCurtain.glsl as fragment shader sources;
 * initUniforms registers dotRadius and offset after the base uniforms and resolves them once, and
 * the getters expose both locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class PolkaDotsCurtainTransShader : TransitionShader() {
    val shaderFile = "PolkaDotsCurtain.glsl"

    val dotRadiusUniform = "dotRadius"
    val offsetUniform = "offset"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(dotRadiusUniform, true)
        addLocation(offsetUniform, true)

        resolveLocations(programId)
    }

    val dotRadiusLocation get() = location(dotRadiusUniform)
    val offsetLocation get() = location(offsetUniform)
}
