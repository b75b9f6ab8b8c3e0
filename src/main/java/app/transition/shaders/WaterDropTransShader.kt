/*
 * WaterDrop transition: the shared source plus WaterDrop.glsl as one fragment shader, with
 * amplitude and speed added to the base uniforms.
 */
package app.transition.shaders

import android.opengl.GLES20

class WaterDropTransShader : TransitionShader() {
    val shaderFile = "WaterDrop.glsl"

    val amplitudeUniform = "amplitude"
    val speedUniform = "speed"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(amplitudeUniform, true)
        addLocation(speedUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val rippleLocation get() = location(amplitudeUniform)
    /**
     * These are getters, so each read calls location() again rather than using a cached value.
     */
    val speedLocation get() = location(speedUniform)
}
