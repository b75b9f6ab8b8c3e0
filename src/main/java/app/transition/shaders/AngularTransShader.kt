/*
 * Fragment stage of the angular transition: the shared transition source followed by angular.glsl,
 * plus a startingAngle uniform looked up at link time.
 */
package app.transition.shaders

import android.opengl.GLES20

class AngularTransShader : TransitionShader() {
    val shaderFile = "angular.glsl"

    val startingAngleUniform = "startingAngle"
    var startingAngleLocation = 0

    init {
        loadShaderFiles(arrayOf("transitions/$fragmentShaderFile", "transitions/$shaderFile"), GLES20.GL_FRAGMENT_SHADER)
    }

    override fun initUniforms(programId: Int) {
        super.initUniforms(programId)

        startingAngleLocation = GLES20.glGetUniformLocation(programId, startingAngleUniform)

        resolveLocations(programId)
    }
}
