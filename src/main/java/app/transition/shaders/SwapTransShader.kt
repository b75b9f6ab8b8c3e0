/*
 * Swap transition: one fragment shader from the shared source and swap.glsl. Reflection,
 * perspective and depth are added after the base uniforms, then locations are resolved for the
 * program.
 */
package app.transition.shaders

import android.opengl.GLES20

class SwapTransShader : TransitionShader() {
    val shaderFile = "swap.glsl"

    val reflectionUniform = "reflection"
    val perspectiveUniform = "perspective"
    val depthUniform = "depth"

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    /**
     * Same order as the other effects: base set-up, then its own names, then resolveLocations.
     */
    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(reflectionUniform, true)
        addLocation(perspectiveUniform, true)
        addLocation(depthUniform, true)

        resolveLocations(programId)
    }

    // Locations of this effect's uniforms.
    val spreadHandle get() = location(reflectionUniform)
    val reflectionHandle get() = location(perspectiveUniform)
    val perspectiveHandle get() = location(depthUniform)
}
