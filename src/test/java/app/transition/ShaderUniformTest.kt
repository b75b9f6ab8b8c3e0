/*
 * For each effect, the shared main shader and the effect's source are joined into one version 450
 * fragment shader. The shader is compiled to SPIR-V, optimised and disassembled. Any uniform the
 * effect declares whose name no longer appears as an OpName is listed as unread. All effects are
 * gathered before the single assertion, so one run reports every unread uniform.
 */
package app.transition

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/**
 * Every uniform an effect declares, which its drawer sets, must count in the picture: compiled with the shared main
 * source and optimised (glslang and SPIRV-Tools), the uniforms left are the ones the effect really reads.
 */
class ShaderUniformTest {
    private val folder = File("src/main/assets/transitions")
    private val work = File("target/shaders").apply { mkdirs() }

    @Test
    fun everyEffectReadsEveryUniformItDeclares() {
        // The main source is moved to version 450 forms: an explicit output replaces gl_FragColor,
        // and varying becomes in.
        val main = File(folder, "TransitionMainFragmentShader.glsl").readText()
            .replace("precision mediump float;", "precision mediump float;\nlayout(location = 0) out vec4 fragColor;")
            .replace("varying ", "in ").replace("gl_FragColor", "fragColor")
        val unread = folder.listFiles { file -> file.name.endsWith(".glsl") && !file.name.startsWith("TransitionMain") }!!
            .sorted().flatMap { effect ->
                val source = File(work, "shader.frag")
                source.writeText("#version 450\n" + (main + effect.readText()).replace("texture2D(", "texture("))
                // -G targets OpenGL, and --aml and --amb assign locations and bindings
                // automatically, so uniforms need no layout qualifiers.
                run("glslangValidator", "-G", "--aml", "--amb", "-S", "frag", "-o", "$work/shader.spv", source.path)
                run("spirv-opt", "--skip-validation", "-O", "$work/shader.spv", "-o", "$work/live.spv")
                val live = Regex("OpName %\\w+ \"(\\w+)\"").findAll(run("spirv-dis", "$work/live.spv")).map { it.groupValues[1] }.toSet()
                Regex("""(?m)^\s*uniform\s+\w+\s+(\w+)""").findAll(effect.readText()).map { it.groupValues[1] }
                    .filter { it !in live }.map { "${effect.name}: $it" }.toList()
            }
        assertEquals(emptyList<String>(), unread)
    }

    private fun run(vararg command: String): String {
        // Errors are merged into the output, so a failing tool's message is carried into the
        // check's exception.
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().toString(Charsets.UTF_8)
        check(process.waitFor() == 0) { command.joinToString(" ") + ": " + output }
        return output
    }
}
