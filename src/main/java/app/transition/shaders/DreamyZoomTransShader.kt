/*
 * Loads the inherited fragmentShaderFile with DreamyZoom.glsl as fragment shader sources, then
 * registers speed and scale after the base uniforms and resolves them; the two getters return
 * their locations.
 */
package app.transition.shaders

import android.opengl.GLES20

class DreamyZoomTransShader : TransitionShader() {
    val shaderFile = "DreamyZoom.glsl"

    val speedUniform = "speed"
    val scaleUniform = "scale"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(speedUniform, true)
        addLocation(scaleUniform, true)

        resolveLocations(programId)
    }

    val speedLocation get() = location(speedUniform)
    val scaleLocation get() = location(scaleUniform)
}
