/*
 * Kaleidoscope transition: one fragment shader from the shared source and kaleidoscope.glsl, with
 * speed, angle and power added after the base uniforms and before locations are resolved.
 */
package app.transition.shaders

import android.opengl.GLES20

class KaleidoScopeTransShader : TransitionShader() {
    val shaderFile = "kaleidoscope.glsl"

    val speedUniform = "speed"
    val angleUniform = "angle"
    val powerUniform = "power"

    /**
     * Runs after shaderFile is assigned, because that property is declared above this block.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(speedUniform, true)
        addLocation(angleUniform, true)
        addLocation(powerUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val angleLocation get() = location(angleUniform)
    val powerLocation get() = location(powerUniform)
    val speedLocation get() = location(speedUniform)
}
