package app.transition.shaders

import android.opengl.GLES20
import com.alvora.video.status.maker.binding.app.AlvoraApp

/**
 * One shader stage: its GLSL source, read from the app's assets when the shader is made, and the
 * locations of the uniforms and attributes it registers. The GL work (compiling, looking up
 * locations, setting values) runs later, on the thread that holds the GL context.
 */
abstract class BaseShader {
    var source = ""
    var shaderType = 0
    private val names = LinkedHashMap<String, Boolean>()
    private val locations = HashMap<String, Int>()

    // The files are joined in the order given: the shared main source first, then the effect.
    fun loadShaderFiles(files: Array<String>, type: Int) {
        val assets = AlvoraApp.appContext!!.assets
        source = files.joinToString("\n") { file -> assets.open(file).bufferedReader().use { it.readText() } }
        shaderType = type
    }

    fun loadShaderFile(file: String, type: Int) {
        loadShaderFiles(arrayOf(file), type)
    }

    // uniform false registers an attribute.
    fun addLocation(name: String, uniform: Boolean) {
        names[name] = uniform
    }

    fun resolveLocations(programId: Int) {
        for ((name, uniform) in names) {
            locations[name] = if (uniform) GLES20.glGetUniformLocation(programId, name)
            else GLES20.glGetAttribLocation(programId, name)
        }
    }

    // -1 (a name GL does not know) is ignored by the glUniform calls.
    fun location(name: String): Int {
        return locations[name] ?: -1
    }

    fun compile(): Int {
        val shader = GLES20.glCreateShader(shaderType)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw IllegalStateException("Shader does not compile: $log")
        }
        return shader
    }

    fun setFloat(location: Int, value: Float) = GLES20.glUniform1f(location, value)
    fun setInt(location: Int, value: Int) = GLES20.glUniform1i(location, value)
    fun setBoolean(location: Int, value: Boolean) = GLES20.glUniform1i(location, if (value) 1 else 0)
    fun setFloatVec2(location: Int, x: Float, y: Float) = GLES20.glUniform2f(location, x, y)
    fun setFloatVec3(location: Int, x: Float, y: Float, z: Float) = GLES20.glUniform3f(location, x, y, z)
    fun setFloatVec4(location: Int, x: Float, y: Float, z: Float, w: Float) = GLES20.glUniform4f(location, x, y, z, w)
    fun setIntVec2(location: Int, x: Int, y: Int) = GLES20.glUniform2i(location, x, y)

    companion object {
        // Links a vertex and a fragment stage into a program.
        fun linkProgram(vertex: BaseShader, fragment: BaseShader): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertex.compile())
            GLES20.glAttachShader(program, fragment.compile())
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] == 0) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw IllegalStateException("Program does not link: $log")
            }
            return program
        }
    }
}
