/*
 * Joins the inherited fragmentShaderFile and Cube.glsl into one fragment shader, registering four
 * effect uniforms whose locations the getters expose.
 */
package app.transition.shaders

import android.opengl.GLES20

class CubeTransShader : TransitionShader() {
    val shaderFile = "Cube.glsl"

    val shadowStrengthUniform = "shadowStrength"
    val perspectiveUniform = "perspective"
    val depthFactorUniform = "depthFactor"
    val zoomUniform = "zoom"

    init {
        // The inherited file is read first, so its text precedes Cube.glsl in the joined source.
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(shadowStrengthUniform, true)
        addLocation(perspectiveUniform, true)
        addLocation(depthFactorUniform, true)
        addLocation(zoomUniform, true)

        // Looks up every registered name in insertion order; a uniform GL does not find is stored
        // as -1.
        resolveLocations(programId)
    }

    val shadowStrengthLocation get() = location(shadowStrengthUniform)
    val perspectiveLocation get() = location(perspectiveUniform)
    val depthFactorLocation get() = location(depthFactorUniform)
    val zoomLocation get() = location(zoomUniform)
}
