package app.transition.shaders

import android.opengl.GLES20

class WindTransShader : TransitionShader() {
    val shaderFile = "wind.glsl"

    val sizeUniform = "size"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * One uniform on top of the base five; six names reach resolveLocations.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(sizeUniform, true)

        resolveLocations(programId)
    }

    // Locations under the names the transition sets them by.
    val strengthLocation get() = location(sizeUniform)
}
