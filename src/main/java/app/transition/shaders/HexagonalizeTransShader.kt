/*
 * Hexagonalize transition: the shared source and hexagonalize.glsl as one fragment shader, adding
 * steps and horizontalHexagons to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class HexagonalizeTransShader : TransitionShader() {
    val shaderFile = "hexagonalize.glsl"

    val stepsUniform = "steps"
    val horizontalHexagonsUniform = "horizontalHexagons"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        // Both names are added after super.initUniforms and before resolveLocations, the order
        // every initUniforms here keeps.
        addLocation(stepsUniform, true)
        addLocation(horizontalHexagonsUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val stepsLocation get() = location(stepsUniform)
    val sizeLocation get() = location(horizontalHexagonsUniform)
}
