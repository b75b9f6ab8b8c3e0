/*
 * Loads the inherited fragmentShaderFile and RotateScaleFade.glsl as fragment shader sources;
 * initUniforms registers pivot, scale, rotation and backColor after the base uniforms and resolves
 * them together for the program id.
 */
package app.transition.shaders

import android.opengl.GLES20

class RotateScaleFadeTransShader : TransitionShader() {
    val shaderFile = "RotateScaleFade.glsl"

    val pivotUniform = "pivot"
    val scaleUniform = "scale"
    val rotationUniform = "rotation"
    val backColorUniform = "backColor"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * super.initUniforms runs first and resolveLocations last, so the four names added here fall
     * between the two calls.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(pivotUniform, true)
        addLocation(scaleUniform, true)
        addLocation(rotationUniform, true)
        addLocation(backColorUniform, true)

        resolveLocations(programId)
    }

    val pivotLocation get() = location(pivotUniform)
    val scaleLocation get() = location(scaleUniform)
    val rotationLocation get() = location(rotationUniform)
    val backColorLocation get() = location(backColorUniform)
}
