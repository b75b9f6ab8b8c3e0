/*
 * Joins the inherited fragmentShaderFile and ColorDistance.glsl into one fragment shader with one
 * extra uniform.
 */
package app.transition.shaders

import android.opengl.GLES20

class ColorDistanceTransShader : TransitionShader() {
    val shaderFile = "ColorDistance.glsl"

    /**
     * The GLSL name is colorPower; distanceLocation looks it up under that name.
     */
    val distanceUniform = "colorPower"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(distanceUniform, true)

        resolveLocations(programId)
    }

    val distanceLocation get() = location(distanceUniform)
}
