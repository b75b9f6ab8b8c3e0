/*
 * Loads the inherited fragmentShaderFile and DoomScreen.glsl from transitions/ as fragment shader
 * sources when constructed. initUniforms then adds five uniforms after the base call and resolves
 * every registered name against the given program id, and the getters below read the results.
 */
package app.transition.shaders

import android.opengl.GLES20

class DoomScreenTransShader : TransitionShader() {
    val shaderFile = "DoomScreen.glsl"

    val slicesUniform = "slices"
    val speedUniform = "speed"
    val bounceUniform = "bounce"
    val fallOffsetUniform = "fallOffset"
    val verticalUniform = "vertical"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(slicesUniform, true)
        addLocation(speedUniform, true)
        addLocation(bounceUniform, true)
        addLocation(fallOffsetUniform, true)
        addLocation(verticalUniform, true)

        resolveLocations(programId)
    }

    /**
     * These are custom getters, so location is called on every read rather than once at
     * construction.
     */
    val slicesLocation get() = location(slicesUniform)
    val speedLocation get() = location(speedUniform)
    val bounceLocation get() = location(bounceUniform)
    val fallOffsetLocation get() = location(fallOffsetUniform)
    val verticalLocation get() = location(verticalUniform)
}
