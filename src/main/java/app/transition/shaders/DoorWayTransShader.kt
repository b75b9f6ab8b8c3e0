/*
 * Loads the inherited fragmentShaderFile with DoorWay.glsl as fragment shader sources;
 * initUniforms registers doorAngle, doorOffset and doorCount after the base uniforms and resolves
 * them all for the program.
 */
package app.transition.shaders

import android.opengl.GLES20

class DoorWayTransShader : TransitionShader() {
    val shaderFile = "DoorWay.glsl"

    val doorAngleUniform = "doorAngle"
    val doorOffsetUniform = "doorOffset"
    val doorCountUniform = "doorCount"

    /**
     * shaderFile is declared above this block, and Kotlin runs initializers in textual order, so
     * it is already set here.
     */
    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        addLocation(doorAngleUniform, true)
        addLocation(doorOffsetUniform, true)
        addLocation(doorCountUniform, true)

        resolveLocations(programId)
    }

    val doorAngleLocation get() = location(doorAngleUniform)
    val doorOffsetLocation get() = location(doorOffsetUniform)
    val doorCountLocation get() = location(doorCountUniform)
}
