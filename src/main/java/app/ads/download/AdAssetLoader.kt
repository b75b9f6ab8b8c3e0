/*
 * Builds the AdConfig banner, interstitial and native lists from a JSON array of ad entries and
 * keeps their image files on local storage. Constructing the task resets the lists, adsUrl and
 * baseUrl and launches the task at once, so callers must not call execute on it. The background
 * pass first checks each entry's package against Google Play and fills the lists with remote links
 * under adsUrl. Then, one category at a time, it downloads any file not already in getAdsDir,
 * points each link at the local path and shuffles the list. All lists are read and written through
 * the AdConfig singleton.
 */
package app.ads.download

import android.content.Context
import android.os.AsyncTask
import app.model.Banner
import app.util.AdConfig
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Locale
import org.json.JSONArray

/**
 * On construction, clears the shared AdConfig banner, interstitial and native lists and starts
 * itself on the thread pool. The background pass rebuilds them from the JSON entries, then stores
 * each asset locally and points its link at the local file.
 */
class AdAssetLoader(
    private val context: Context,
    private val ads: JSONArray
) : AsyncTask<String, Void, String>() {

    /**
     * Holds AdConfig.instance and is set once in init; every method reaches the lists through it,
     * which is why each use carries a non-null assertion.
     */
    private var config: AdConfig? = null

    init {
        // The singleton is created only when nothing has set it yet, so this task and any later
        // reader work on one instance.
        if (AdConfig.instance == null) AdConfig.instance = AdConfig()
        config = AdConfig.instance
        try {
            // The clears run on the constructing thread before the background pass starts, so the
            // lists stay empty from construction until doInBackground adds entries.
            config!!.adBanner.clear()
            config!!.adNative.clear()
            config!!.adInterstitial.clear()
            // adsUrl is taken from baseUrl before baseUrl is changed further down. For
            // example, "base/" gives "base/ads/".
            config!!.adsUrl = config!!.baseUrl + "ads/"

            // This runs after adsUrl is taken, so the links below keep the unextended
            // baseUrl. If it throws, the task still starts.
            config!!.baseUrl = config!!.baseUrl + config!!.folderName!!.lowercase(Locale.getDefault()) + File.separator
        } catch (e: Exception) {
            // A null folderName throws from the !! after adsUrl is already set, so in that case
            // baseUrl keeps its old value.
            e.printStackTrace()
        }

        // Starts the task
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    // Treats the package as available unless Google Play answers with a non-200 status
    fun isOnPlayStore(packageName: String): Boolean {
        // For example, a 404 returns false, while a timeout or an unknown host is logged here and
        // ends in true.
        try {
            val url = URL("https://play.google.com/store/apps/details?id=$packageName")
            val connection = (url.openConnection() as HttpURLConnection).apply {
                // With caching off, each check asks the server again instead of reusing a stored
                // response.
                useCaches = false
                connect()
            }
            val responseCode = connection.responseCode
            // The connection is released before the status is compared, so it is freed on both
            // outcomes.
            connection.disconnect()
            if (responseCode != HttpURLConnection.HTTP_OK) return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun doInBackground(vararg strings: String): String? {
        try {
            for (i in 0 until ads.length()) {
                // A missing package key gives an empty string from optString, and that string is
                // checked against Google Play like any other name.
                val p = ads.optJSONObject(i).optString("package")
                // This makes one network request per entry, off the main thread. Entries that
                // fail the check add nothing to any list.
                if (!isOnPlayStore(p)) continue

                // One entry can feed all three lists. Each of the keys "b", "i" and "n" holds a
                // file name appended to adsUrl, and the title is always the package name.
                if (ads.optJSONObject(i).has("b")) {
                    // For example, {"package":"p","b":"x.png"} with adsUrl "base/ads/" adds one
                    // banner titled p with link "base/ads/x.png" and nothing to the other two
                    // lists.
                    val banner = Banner().apply { title = ads.optJSONObject(i).optString("package") }
                    banner.link = config!!.adsUrl + ads.optJSONObject(i).optString("b")
                    config!!.adBanner.add(banner)
                }
                if (ads.optJSONObject(i).has("i")) {
                    val banner = Banner().apply { title = ads.optJSONObject(i).optString("package") }
                    banner.link = config!!.adsUrl + ads.optJSONObject(i).optString("i")
                    config!!.adInterstitial.add(banner)
                }
                if (ads.optJSONObject(i).has("n")) {
                    val banner = Banner().apply { title = ads.optJSONObject(i).optString("package") }
                    banner.link = config!!.adsUrl + ads.optJSONObject(i).optString("n")
                    config!!.adNative.add(banner)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // interstitial
        try {
            // n is read once, which holds because the loop only replaces elements in place and
            // never changes the size.
            val n = config!!.adInterstitial.size
            for (i in 0 until n) {
                val link = config!!.adInterstitial[i].link!!
                // The cached name is the link's last path segment, so "base/ads/x.png" becomes
                // x.png, and two links ending in the same name share one file.
                val fileName = link.substring(link.lastIndexOf('/') + 1)
                val path = config!!.getAdsDir(context) + File.separator + fileName
                val file = File(path)
                // Any existing file counts as cached, whatever its size or age, so it is not
                // downloaded again.
                if (!file.exists()) {
                    val url = URL(config!!.adInterstitial[i].link)
                    url.openConnection().connect()
                    // Download to a temporary name first, then rename once complete
                    val tmp = "temp" + fileName
                    // The final name appears only after the rename, so an interrupted copy leaves
                    // just the temp file, and the next run downloads again because the check above
                    // looks for the final name.
                    val outDir = config!!.getAdsDir(context) + File.separator + tmp
                    BufferedInputStream(url.openStream()).use { input ->
                        FileOutputStream(File(outDir)).use { output ->
                            val data = ByteArray(1024)
                            // Copies in 1024-byte chunks until read returns -1; writing only c
                            // bytes handles a short last chunk, such as 300 of 1024.
                            while (true) {
                                val c = input.read(data)
                                if (c == -1) break
                                output.write(data, 0, c)
                            }
                            output.flush()
                        }
                    }
                    File(config!!.getAdsDir(context), tmp).renameTo(File(config!!.getAdsDir(context), fileName))
                }
                // The link is switched to the local path whether the file was just downloaded or
                // was already present.
                val local = config!!.getAdsDir(context) + File.separator + fileName
                // also changes the link on the same Banner and returns it, so the set writes back
                // the object already at index i.
                config!!.adInterstitial[i] = config!!.adInterstitial[i].also { it.link = local }
            }
            // Shuffling runs once all links are local. An exception in any entry jumps to the
            // catch and skips the shuffle, and the remaining interstitials keep their remote
            // links; the banner and native passes still run in their own try blocks.
            Collections.shuffle(config!!.adInterstitial)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // banner
        try {
            // The banner pass repeats the interstitial steps exactly: cache check, temp download,
            // rename, relink, shuffle.
            val n = config!!.adBanner.size
            for (i in 0 until n) {
                val link = config!!.adBanner[i].link!!
                val fileName = link.substring(link.lastIndexOf('/') + 1)
                val path = config!!.getAdsDir(context) + File.separator + fileName
                val file = File(path)
                if (!file.exists()) {
                    val url = URL(config!!.adBanner[i].link)
                    url.openConnection().connect()
                    val tmp = "temp" + fileName
                    val outDir = config!!.getAdsDir(context) + File.separator + tmp
                    BufferedInputStream(url.openStream()).use { input ->
                        FileOutputStream(File(outDir)).use { output ->
                            val data = ByteArray(1024)
                            while (true) {
                                val c = input.read(data)
                                if (c == -1) break
                                output.write(data, 0, c)
                            }
                            output.flush()
                        }
                    }
                    File(config!!.getAdsDir(context), tmp).renameTo(File(config!!.getAdsDir(context), fileName))
                }
                val local = config!!.getAdsDir(context) + File.separator + fileName
                config!!.adBanner[i] = config!!.adBanner[i].also { it.link = local }
            }
            Collections.shuffle(config!!.adBanner)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // native
        try {
            // The native pass uses the same steps and runs even if both earlier passes failed.
            val n = config!!.adNative.size
            for (i in 0 until n) {
                val link = config!!.adNative[i].link!!
                val fileName = link.substring(link.lastIndexOf('/') + 1)
                val path = config!!.getAdsDir(context) + File.separator + fileName
                val file = File(path)
                if (!file.exists()) {
                    val url = URL(config!!.adNative[i].link)
                    url.openConnection().connect()
                    val tmp = "temp" + fileName
                    val outDir = config!!.getAdsDir(context) + File.separator + tmp
                    BufferedInputStream(url.openStream()).use { input ->
                        FileOutputStream(File(outDir)).use { output ->
                            val data = ByteArray(1024)
                            while (true) {
                                val c = input.read(data)
                                if (c == -1) break
                                output.write(data, 0, c)
                            }
                            output.flush()
                        }
                    }
                    File(config!!.getAdsDir(context), tmp).renameTo(File(config!!.getAdsDir(context), fileName))
                }
                val local = config!!.getAdsDir(context) + File.separator + fileName
                config!!.adNative[i] = config!!.adNative[i].also { it.link = local }
            }
            Collections.shuffle(config!!.adNative)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The result is always null and onPostExecute adds nothing to the superclass, so
        // completion shows only in the filled AdConfig lists.
        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
    }
}
