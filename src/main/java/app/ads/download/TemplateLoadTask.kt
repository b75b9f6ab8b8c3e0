/*
 * Downloads the template catalogue on a background thread, fills the shared AdConfig with
 * categories, banners and templates, then writes two watermark images to disk. Creating the task
 * also starts it, and the listener receives true or false on the main thread. The task reports
 * true only when the request and the parsing finish without an exception. Watermark errors are
 * caught inside prepareWatermarks, so they never turn the result to false.
 */
package app.ads.download

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import app.model.Banner
import app.model.KeyValue
import app.model.Template
import app.util.AdConfig
import com.alvora.video.status.maker.binding.app.AlvoraApp
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The String arguments are never read. The result is a Boolean carried as Any?.
 */
class TemplateLoadTask(
    var context: Context,
    var listener: LoadListener
) : AsyncTask<String, Any?, Any?>() {

    interface LoadListener {
        fun onLoaded(loaded: Boolean)
    }

    /**
     * Refers to the shared AdConfig.instance, so every step below writes into that one object.
     */
    var config: AdConfig? = null

    /**
     * This block runs after config's initializer because it comes later in the class. If the field
     * were moved below it, the field's initializer would reset config to null after the task had
     * already been queued.
     */
    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        config = AdConfig.instance
        // Runs on the shared thread pool, so it can overlap with other tasks. Because construction
        // already starts the task, calling execute on it again would throw IllegalStateException.
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    /**
     * Copies each bundled watermark into the template directory only when the file is absent,
     * storing its path in config.watermarkPath or config.noWatermarkPath.
     */
    fun prepareWatermarks() {
        try {
            config!!.watermarkPath = config!!.getTemplateDir(context) + File.separator + "watermark.png"
            if (!File(config!!.watermarkPath).exists()) {
                val assets: AssetManager = context.assets
                val inputStream: InputStream = assets.open("watermark.png")
                // The asset is decoded and then re-encoded as PNG; the quality argument is ignored
                // for PNG.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                val fos: FileOutputStream
                try {
                    fos = FileOutputStream(config!!.watermarkPath)
                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    // If opening the file failed, nothing was written, so there is nothing to
                    // delete.
                    e.printStackTrace()
                } catch (e: IOException) {
                    // A partial file would pass the existence check above on every later run.
                    File(config!!.watermarkPath).delete()
                    e.printStackTrace()
                }
            }

            // The second asset follows the same check-copy-clean-up steps as the first.
            config!!.noWatermarkPath = config!!.getTemplateDir(context) + File.separator + "watermark1.png"
            if (!File(config!!.noWatermarkPath).exists()) {
                val assets: AssetManager = context.assets
                val inputStream: InputStream = assets.open("watermark1.png")
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                val fos: FileOutputStream
                try {
                    fos = FileOutputStream(config!!.noWatermarkPath)
                    fos.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    File(config!!.noWatermarkPath).delete()
                    e.printStackTrace()
                }
            }

        } catch (e2: Exception) {
            // Any other failure, such as a missing asset, is only logged, and doInBackground still
            // returns true.
            e2.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg strings: String): Any? {
        try {
            val params: MutableList<NameValuePair> = ArrayList()
            // The request sends a single query parameter, "p", carrying config.password.
            params.add(BasicNameValuePair("p", config!!.password))
            val http: HttpHelper = HttpHelper()
            http.params = params
            // A new HttpHelper has no earlier body to fall back on. If the request fails, the text
            // here is not valid JSON, the parse below throws, and the task returns false.
            val json: String = http.executeGet(config!!.baseUrl + "gt")
            val iconUrl: String = config!!.baseUrl + "i/"
            val videoPreviewUrl: String = config!!.baseUrl + "v/"
            val zipFolderUrl: String = config!!.baseUrl + "f/"
            // The body must have the form {"data":{"c":[...],"b":[...],"t":[...]}}. getJSONObject
            // and getJSONArray throw if a key is absent, which also ends in false.
            val categoryJsonArray: JSONArray = JSONObject(json).getJSONObject("data").getJSONArray("c")
            // The lists are cleared before refilling, so repeated loads do not duplicate entries.
            config!!.categories.clear()
            for (i in 0 until categoryJsonArray.length()) {
                config!!.categories.add(KeyValue(categoryJsonArray.getString(i)))
            }

            val bannerAdsJSONArray: JSONArray = JSONObject(json).getJSONObject("data").getJSONArray("b")
            config!!.banners.clear()
            for (i in 0 until bannerAdsJSONArray.length()) {
                val banner = Banner()
                // The banner link is config.adsUrl followed by the "b" value.
                banner.link = config!!.adsUrl + bannerAdsJSONArray.optJSONObject(i).optString("b")
                banner.title = (bannerAdsJSONArray.optJSONObject(i).optString("c"))
                config!!.banners.add(banner)

            }
            // The list is replaced rather than cleared, so code still holding the old list keeps
            // the old contents.
            config!!.templates = ArrayList()
            // Extra leading entry, added only when banners were returned
            if (config!!.banners.size > 0) {
                val header = Template()
                // viewType 0 marks this leading entry; parsed templates always get 1.
                header.viewType = 0
                header.locked = false
                header.isNew = false
               config!!.templates.add(header)
            }

            val dataJSONArray: JSONArray = JSONObject(json).getJSONObject("data").getJSONArray("t")

            for (i in 0 until dataJSONArray.length()) {
                val item: Template = Template()

                // optInt gives 0 when "i" is missing, so such an entry gets type 0 and URLs like
                // "v/0.mp4".
                item.type = (dataJSONArray.getJSONObject(i).optInt("i"))
                item.title = (dataJSONArray.getJSONObject(i).optString("t"))
                // URLs derive from the type id: for type 42 the preview is baseUrl +
                // "v/42.mp4", the icon "i/42.jpg", the archive "f/42.zip".
                item.previewUrl = (videoPreviewUrl + item.type + ".mp4")
                item.width = (dataJSONArray.getJSONObject(i).optInt("w"))
                item.height = (dataJSONArray.getJSONObject(i).optInt("h"))
                item.thumbnail = (iconUrl + item.type + ".jpg")
                item.zipUrl = (zipFolderUrl + item.type + ".zip")
                // Missing "l" or "n" flags default to false.
                item.locked = (dataJSONArray.getJSONObject(i).optBoolean("l"))
                item.isNew = (dataJSONArray.getJSONObject(i).optBoolean("n"))
                item.category = (dataJSONArray.getJSONObject(i).optString("c"))
                item.author = (dataJSONArray.getJSONObject(i).optString("m"))
                item.viewType = 1

                // Only a lock state of 18 is changed: to 19 when locked, otherwise 20.
                if (AlvoraApp.getLock(item.type) == 18) {
                    AlvoraApp.setLock(
                        item.type,
                        if (item.locked) 19 else 20
                    )
                }
                config!!.templates.add(item)
            }

            // Only reached after every array has parsed.
            prepareWatermarks()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned for any exception, including parse errors after some lists were already filled.
        return false
    }

    override fun onPostExecute(result: Any?) {
        // The cast holds because doInBackground returns a Boolean on every path.
        super.onPostExecute(result as Boolean)
        listener.onLoaded(result)
    }

}
