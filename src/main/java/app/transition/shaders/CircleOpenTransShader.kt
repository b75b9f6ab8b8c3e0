package app.transition.shaders

import android.opengl.GLES20

/**
 * CircleOpen transition: the shared source plus circleopen.glsl as one fragment shader, adding
 * smoothness and opening to the base uniforms.
 */
class CircleOpenTransShader : TransitionShader() {
    val shaderFile = "circleopen.glsl"

    val smoothnessUniform = "smoothness"
    val openingUniform = "opening"

    /**
     * Both paths are relative to a transitions folder, and the shared file is listed ahead of the
     * effect's own.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(smoothnessUniform, true)
        addLocation(openingUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val smoothnessLocation get() = location(smoothnessUniform)
    val reverseLocation get() = location(openingUniform)
}
