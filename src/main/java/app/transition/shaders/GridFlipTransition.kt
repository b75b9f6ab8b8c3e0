package app.transition.shaders

import android.opengl.GLES20

class GridFlipTransition : TransitionShader() {
    val shaderFile = "GridFlip.glsl"

    val sizeUniform = "size"
    val pauseUniform = "pause"
    val dividerWidthUniform = "dividerWidth"
    val bgcolorUniform = "bgcolor"
    val randomnessUniform = "randomness"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * Five effect uniforms follow the base five; resolveLocations stays last so all ten registered
     * names are covered.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(sizeUniform, true)
        addLocation(pauseUniform, true)
        addLocation(dividerWidthUniform, true)
        addLocation(bgcolorUniform, true)
        addLocation(randomnessUniform, true)

        resolveLocations(programId)
    }
}
