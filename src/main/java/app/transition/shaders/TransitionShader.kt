package app.transition.shaders

// Subclasses register their own uniforms after these and then resolve all locations.
open class TransitionShader : BaseShader() {
    val fragmentShaderFile = "TransitionMainFragmentShader.glsl"

    val inputTextureUniform = "u_InputTexture"
    val inputTexture2Uniform = "u_InputTexture2"

    val progressUniform = "progress"

    val ratioUniform = "ratio"

    val ratio2Uniform = "ratio2"

    /**
     * Only registers the five shared names and never calls resolveLocations itself; every override
     * shown calls it after super.
     */
    open fun initUniforms(programId: Int) {
        addLocation(inputTextureUniform, true)
        addLocation(inputTexture2Uniform, true)
        addLocation(progressUniform, true)

        addLocation(ratioUniform, true)
        addLocation(ratio2Uniform, true)
    }

    // Locations of the shared uniforms: this clip's texture, the next clip's, progress and the
    // two clips' aspect ratios.
    val textureLocation get() = location(inputTextureUniform)
    val nextTextureLocation get() = location(inputTexture2Uniform)
    val progressLocation get() = location(progressUniform)
    val ratioLocation get() = location(ratioUniform)
    val nextRatioLocation get() = location(ratio2Uniform)
}
