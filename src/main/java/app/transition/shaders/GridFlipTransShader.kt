/*
 * Loads the inherited fragmentShaderFile and GridFlip.glsl from transitions/ as fragment shader
 * sources at construction, then in initUniforms registers five uniforms after the base call and
 * resolves them for the program id. Each handle below looks its uniform up by name through
 * location on every read.
 */
package app.transition.shaders

import android.opengl.GLES20

class GridFlipTransShader : TransitionShader() {
    val shaderFile = "GridFlip.glsl"

    val sizeUniform = "size"
    val pauseUniform = "pause"
    val dividerWidthUniform = "dividerWidth"
    /**
     * The GLSL name is lowercase bgcolor; bgColorHandle below is spelled differently but reads
     * this same uniform.
     */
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

    // Locations of this effect's uniforms.
    val gridSizeHandle get() = location(sizeUniform)
    val pauseHandle get() = location(pauseUniform)
    val dividerWidthHandle get() = location(dividerWidthUniform)
    val bgColorHandle get() = location(bgcolorUniform)
    val randomnessHandle get() = location(randomnessUniform)
}
