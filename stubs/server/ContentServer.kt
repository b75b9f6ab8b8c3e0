/*
 * The local content server: a stand-in for the app's remote server and its Firebase Storage bucket, which can't be
 * had here. It listens on 127.0.0.1 at the port of the setting "content.server" (default http://127.0.0.1:8000/)
 * and serves, from the sample data in stubs/server/data:
 *   /data                        the config object, its base (this server's address) and pass encrypted at start
 *                                with the app's own AesCipher and keys, as the app unwraps them
 *   /ads/<file>                  in-house ad and banner images
 *   /<folder>/gt?p=<pass>        the catalogue built from the template folders (a wrong p is refused)
 *   /<folder>/i|v|f|a/<name>     thumbnails, previews, template zips (with each template's own files) and
 *                                category icons
 *   /<folder>/report (POST)      template reports, kept in reports
 * Media are small solid-colour files made with ffmpeg into target/content the first time they are asked for.
 */
package contentserver

import app.BuildConfig
import app.util.AesCipher
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ContentServer(
    // The config's status: 501 announces a new app, 502 blocks this one.
    private val status: Int = 200,
    // The password the catalogue asks for; by default the one the config hands out.
    private val cataloguePassword: String? = null,
    // Other config values in place of the sample's (version, force, change).
    private val settings: Map<String, Any> = emptyMap(),
    // Whether a response says its length; without it the body is sent in chunks.
    private val lengths: Boolean = true
) {
    val address: String = System.getProperty("content.server", "http://127.0.0.1:8000/")
    private val data = File("stubs/server/data")
    private val media = File("target/content")
    private val password = "alvora-catalogue"
    // The third key the app unwraps with, which it sets itself (AlvoraApp.getPageCount).
    private val appSecret = "template"
    private lateinit var config: JSONObject
    private lateinit var source: JSONObject
    private lateinit var folder: String
    private var server: HttpServer? = null
    val reports = ArrayList<String>()

    fun start(): ContentServer {
        config = JSONObject(File(data, "config.json").readText())
        source = JSONObject(File(data, "catalogue.json").readText())
        val settings = config.getJSONObject("config")
        for ((key, value) in this.settings) settings.put(key, value)
        settings.put("base", wrap(address)).put("pass", wrap(password)).put("status", status)
        folder = settings.getString("folder").lowercase()
        val uri = URI(address)
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    // The layers the app peels off in InterstitialAdController.loadAd, put on in reverse.
    private fun wrap(plain: String): String =
        AesCipher.encrypt(BuildConfig.l, AesCipher.encrypt(BuildConfig.p, AesCipher.encrypt(appSecret, AesCipher.encrypt(BuildConfig.l, plain))))

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val parts = path.split('/')
        when {
            path == "data" -> send(exchange, 200, config.toString().toByteArray())
            parts.size == 2 && parts[0] == "ads" -> sendFile(exchange, adImage(parts[1]))
            parts.size >= 2 && parts[0] == folder -> handleFolder(exchange, parts.drop(1))
            else -> send(exchange, 404, "Not found".toByteArray())
        }
    }

    private fun handleFolder(exchange: HttpExchange, parts: List<String>) {
        val name = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "gt" -> {
                val given = query(exchange)["p"]
                if (given == (cataloguePassword ?: password)) send(exchange, 200, catalogue().toString().toByteArray())
                else send(exchange, 403, "Wrong password".toByteArray())
            }
            "report" -> {
                reports.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                send(exchange, 200, "OK".toByteArray())
            }
            "i" -> sendFile(exchange, template(name, ".jpg")?.let { image("thumbs", name, it.optString("colour"), 180, 320) })
            "v" -> sendFile(exchange, template(name, ".mp4")?.let { video("previews", name, it.optString("colour")) })
            "f" -> sendFile(exchange, template(name, ".zip")?.let { zip(name.removeSuffix(".zip"), it) })
            "a" -> sendFile(exchange, image("icons", name, "0x9C27B0", 96, 96))
            else -> send(exchange, 404, "Not found".toByteArray())
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun templateDirs(): List<File> =
        File(data, "templates").listFiles()!!.filter { File(it, "template.json").exists() }.sortedBy { it.name }

    private fun template(name: String, suffix: String): JSONObject? {
        val dir = File(data, "templates/" + name.removeSuffix(suffix))
        return if (name.endsWith(suffix) && File(dir, "template.json").exists()) JSONObject(File(dir, "template.json").readText()) else null
    }

    private fun catalogue(): JSONObject {
        val banners = JSONArray()
        val sourceBanners = source.getJSONArray("b")
        for (i in 0 until sourceBanners.length()) {
            val banner = sourceBanners.getJSONObject(i)
            banners.put(JSONObject().put("b", banner.getString("b")).put("c", banner.getString("c")))
        }
        val templates = JSONArray()
        for (dir in templateDirs()) {
            val meta = JSONObject(File(dir, "template.json").readText())
            meta.remove("colour")
            templates.put(meta.put("i", dir.name.toInt()))
        }
        return JSONObject().put("data", JSONObject().put("c", source.getJSONArray("c")).put("b", banners).put("t", templates))
    }

    private fun adImage(name: String): File? {
        val ads = source.getJSONObject("ads")
        if (ads.has(name)) return image("ads", name, ads.getString(name), 320, 100)
        val banners = source.getJSONArray("b")
        for (i in 0 until banners.length()) {
            val banner = banners.getJSONObject(i)
            if (banner.getString("b") == name) return image("ads", name, banner.getString("colour"), 640, 360)
        }
        return null
    }

    // The template folder as the app unpacks it: <type>/python.json, the slot photos and the local preview.
    private fun zip(type: String, meta: JSONObject): File {
        val file = File(media, "zips/$type.zip")
        if (file.exists()) return file
        val colour = meta.getString("colour")
        val script = File(data, "templates/$type/python.json")
        val parts = linkedMapOf(
            "python.json" to script,
            "img1.jpg" to image("slots", "$type-1.jpg", colour, 360, 640),
            "img2.jpg" to image("slots", "$type-2.jpg", "0xFFFFFF", 360, 640),
            "output.mp4" to video("previews", "$type.mp4", colour)
        )
        // The template's own files: its static inputs, and what its filters name under {folder_path}.
        val text = script.readText()
        val statics = JSONObject(text).getJSONArray("static_inputs")
        val names = (0 until statics.length()).map { statics.getJSONObject(it).getString("name") } +
            Regex("""\{folder_path\}([\w.]+)""").findAll(text).map { it.groupValues[1] }
        for (name in names) parts[name] = when (name.substringAfterLast('.')) {
            "png" -> image("slots", "$type-$name", "0xFFEB3B", 96, 96)
            "ttf" -> File("src/main/assets/BRLNSR.TTF")
            else -> ffmpeg(File(media, "audio/$type-$name"), "-f", "lavfi", "-i", "sine=frequency=440:duration=6", "-c:a", "aac")
        }
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { out ->
            out.putNextEntry(ZipEntry("$type/"))
            for ((entry, part) in parts) {
                out.putNextEntry(ZipEntry("$type/$entry"))
                out.write(part.readBytes())
            }
        }
        file.parentFile.mkdirs()
        file.writeBytes(bytes.toByteArray())
        return file
    }

    private fun image(kind: String, name: String, colour: String, width: Int, height: Int): File =
        ffmpeg(File(media, "$kind/$name"), "-f", "lavfi", "-i", "color=c=$colour:s=${width}x$height", "-frames:v", "1")

    private fun video(kind: String, name: String, colour: String): File =
        ffmpeg(File(media, "$kind/$name"), "-f", "lavfi", "-i", "color=c=$colour:s=180x320:d=2:r=10",
            "-c:v", "libx264", "-pix_fmt", "yuv420p")

    private fun ffmpeg(out: File, vararg arguments: String): File {
        synchronized(this) {
            if (!out.exists()) makeWithFfmpeg(out, *arguments)
        }
        return out
    }

    private fun sendFile(exchange: HttpExchange, file: File?) {
        if (file == null) send(exchange, 404, "Not found".toByteArray()) else send(exchange, 200, file.readBytes())
    }

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray) {
        exchange.sendResponseHeaders(code, if (lengths) body.size.toLong() else 0)
        exchange.responseBody.write(body)
    }
}

// Makes the file with Debian's ffmpeg from the given input arguments; fails with ffmpeg's own words.
fun makeWithFfmpeg(out: File, vararg arguments: String): File {
    out.parentFile.mkdirs()
    val process = ProcessBuilder(listOf("ffmpeg", "-y", "-loglevel", "error") + arguments + out.path)
        .redirectErrorStream(true).start()
    val log = process.inputStream.readBytes().toString(Charsets.UTF_8)
    check(process.waitFor() == 0) { "ffmpeg could not make $out: $log" }
    return out
}
