/*
 * Downloads a zip archive from url into the template directory, extracts it there, deletes the
 * archive and reports progress to a DownloadListener. The task starts itself on the thread pool as
 * soon as it is constructed. doInBackground publishes percent strings, which onProgressUpdate
 * turns into onUpdate(false, n) calls, and onPostExecute ends with onUpdate(true, 100 or -1).
 * During extraction, a newly written file whose name contains config.configFile is replaced by its
 * AesCipher encryption under config.password.
 */
package app.ads.download

import android.content.Context
import android.os.AsyncTask
import app.util.AdConfig
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import app.util.AesCipher

class TemplateDownloadTask(
    private val context: Context,
    private val url: String,
    private val downloadTemplateListener: DownloadListener
) : AsyncTask<String, String, String>() {

    /**
     * Set in init from AdConfig.instance; doInBackground and unzipTo use it for the template
     * directory, the config file name and the password.
     */
    private var config: AdConfig? = null

    init {
        if (AdConfig.instance == null) AdConfig.instance = AdConfig()
        config = AdConfig.instance
        // Because the task is launched here, a second execute call on it throws
        // IllegalStateException.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    /**
     * Entry paths are formed as targetPath + name, so targetPath needs a trailing separator; for
     * example "t/" with "a/b.txt" gives "t/a/b.txt".
     */
    fun unzipTo(stream: InputStream, targetPath: String) {
        val d = File(targetPath)
        if (!d.isDirectory) d.mkdirs()

        val buffer = ByteArray(1024)
        try {
            val zis = ZipInputStream(stream)
            // For example, with base "t", an entry "../x" resolves to a path that does not start
            // with "t/" and is skipped.
            val base = File(targetPath).canonicalPath
            var ze: ZipEntry?
            while (zis.nextEntry.also { ze = it } != null) {
                // Skip entries that would be written outside the target directory
                if (!File(targetPath + ze!!.name).canonicalPath.startsWith(base + File.separator)) continue
                if (ze!!.isDirectory) {
                    val f = File(targetPath + ze!!.name)
                    if (!f.isDirectory) f.mkdirs()
                } else {
                    val out = File(targetPath + ze!!.name)
                    // An existing file is never overwritten: its data is not read, and
                    // ZipInputStream skips the rest of the entry on the next nextEntry call.
                    if (!out.exists()) {
                        FileOutputStream(targetPath + ze!!.name).use { fos ->
                            var len: Int
                            // read returns -1 at the end of the current entry, not of the whole
                            // archive, so each file receives only its own bytes.
                            while (zis.read(buffer).also { len = it } != -1) {
                                fos.write(buffer, 0, len)
                            }
                        }
                        zis.closeEntry()

                        // The extracted config file is stored encrypted in place
                        if (ze!!.name.contains(config!!.configFile)) {
                            // Only a freshly extracted config file is encrypted, with
                            // config.password as the key. An existing one is left alone by the check
                            // above.
                            val path = File(targetPath + ze!!.name).absolutePath
                            // The file is read back only after it has been fully written, and
                            // FileWriter truncates it before the encrypted text is appended.
                            val content = config!!.readFile(path)
                            val encrypted = AesCipher.encrypt(config!!.password, content)
                            try {
                                val file = File(path)
                                val fw = FileWriter(file)
                                fw.append(encrypted)
                                fw.flush()
                                fw.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // An exception in any entry jumps to the catch below and stops extraction of the
            // remaining entries; it is only logged, so the caller cannot tell.
            zis.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doInBackground(vararg strings: String): String? {
        try {
            // The archive takes the URL's last path segment as its name, so ".../pack.zip" is
            // saved as pack.zip in the template directory.
            val fileName = url.substring(url.lastIndexOf('/') + 1)
            val file = File(config!!.getTemplateDir(context) + File.separator + fileName)

            val u = URL(url)
            val conexion = u.openConnection()
            conexion.connect()

            val lengthOfFile = conexion.contentLength
            BufferedInputStream(u.openStream()).use { input ->
                FileOutputStream(file).use { output ->
                    val data = ByteArray(1024)

                    var total: Long = 0
                    while (true) {
                        val count = input.read(data)
                        if (count == -1) break
                        total += count
                        output.write(data, 0, count)

                        // For example, 512 of 2048 bytes gives 25. Progress is published after every
                        // read, so repeated values are possible; with no length known none is.
                        if (lengthOfFile <= 0) continue
                        // total is a Long so that total * 100 cannot overflow; as an Int, it would
                        // overflow past about 21 MB.
                        val progress = (total * 100 / lengthOfFile).toInt()
                        publishProgress("$progress")
                    }

                    output.flush()
                }
            }

            var targetDir = config!!.getTemplateDir(context) + File.separator
            try {
                if (targetDir.isEmpty()) {
                    targetDir = context.filesDir.absolutePath
                }
                // Errors during extraction are caught inside unzipTo, so only a failure to open
                // the archive reaches this catch, and in both cases the task still returns url.
                FileInputStream(file).use { unzipTo(it, targetDir) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                if (file.exists()) {
                    // The archive is deleted whether or not extraction succeeded, so a failed
                    // extraction needs a fresh download.
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any download error ends here, and onPostExecute reports the null result as -1.
            return null
        }

        return url
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        // Completion is reported at 100, or at -1 when the download itself failed.
        downloadTemplateListener.onUpdate(true, if (result != null) 100 else -1)
    }

    override fun onProgressUpdate(vararg progress: String) {
        // Each value is the string form of an Int built in doInBackground, so toInt parses it
        // back; isEnd is false for every one of these calls.
        val percent = progress[0].toInt()
        downloadTemplateListener.onUpdate(false, percent)
    }

    /**
     * isEnd is true only from onPostExecute, with progress 100, or -1 when the download failed.
     */
    interface DownloadListener {
        fun onUpdate(isEnd: Boolean, progress: Int)
    }
}
