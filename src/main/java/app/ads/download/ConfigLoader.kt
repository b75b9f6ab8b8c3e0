/*
 * Downloads and applies the app's remote ad configuration. Constructing a ConfigLoader makes sure
 * the shared AdConfig instance exists and starts an anonymous sign-in. TaskCompleteHandler then
 * fetches the "data" file and ConfigBytesHandler passes its text to applyConfig, which fills the
 * shared settings, may clear the template folder, checks the store listing and reports one outcome
 * to the listener.
 */
package app.ads.download

import android.content.Context
import app.util.AdConfig
import com.google.firebase.auth.FirebaseAuth
import com.alvora.video.status.maker.binding.app.AlvoraApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

class ConfigLoader(var context: Context, var listener: ConfigListener) {

    interface ConfigListener {
        fun onAppBlocked()
        fun onUpdateAvailable(force: Boolean, adArray: JSONArray?)
        fun onNoUpdate(adArray: JSONArray?)
        fun onMessage(message: String)
    }

    /**
     * Points at the process-wide AdConfig.instance, so values written here are seen by every other
     * user of that instance.
     */
    var settings: AdConfig?
    var ads: JSONArray? = null

    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        // Settings are assigned before sign-in starts, because the callback chain ending in
        // applyConfig dereferences them with !!.
        settings = AdConfig.instance
        authenticateAndFetchConfig()
    }

    // Signs in anonymously, reusing the current user when it is already anonymous.
    private fun authenticateAndFetchConfig() {
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(TaskCompleteHandler(this))
    }

    // Resets the ad settings to "0" when the app's Play Store page does not answer with HTTP 200.
    fun checkStoreListing() {
        try {
            val webUrl = "https://play.google.com/store/apps/details?id=" + context.packageName
            val urlConnection = URL(webUrl).openConnection() as HttpURLConnection
            // Caching is off so the status code comes from the network; any exception, such as
            // having no connection, leaves the ad IDs as they are.
            urlConnection.useCaches = false
            urlConnection.connect()
            val statusCode = urlConnection.responseCode
            urlConnection.disconnect()
            if (statusCode != HttpURLConnection.HTTP_OK) {
                settings!!.bannerAdId = "0"
                settings!!.interstitialAdId = "0"
                settings!!.nativeAdId = "0"
                settings!!.rewardedAdId = "0"
                settings!!.openAdId = "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object{
        // Stores the downloaded config in the settings and tells the listener what to do next.
        fun applyConfig(loader: ConfigLoader, json: String) {

            try {
                val response = JSONObject(json)
                val obj = response.optJSONObject("config")

                // Through the opt getters, missing string keys become "" and missing ints become
                // 0.
                loader.settings!!.baseUrl = obj.optString("base")
                loader.settings!!.password = obj.optString("pass")
                loader.settings!!.keysDecrypted = false
                loader.settings!!.bannerAdId = obj.optString("banner")
                loader.settings!!.interstitialAdId = obj.optString("interstitial")
                loader.settings!!.nativeAdId = obj.optString("native")
                loader.settings!!.rewardedAdId = obj.optString("video")
                loader.settings!!.openAdId = obj.optString("open")
                loader.settings!!.adInterval = obj.optInt("native_index")
                loader.settings!!.folderName = obj.optString("folder")

                val pc = obj.optInt("pc")

                // Example: if getPageCount returns 3 and the config says 4, the template folder is
                // deleted and 4 is saved under "PC" with a synchronous commit; equal counts leave
                // both alone.
                if (pc != AlvoraApp.getPageCount()) {

                    val dirTemplate = File(loader.settings!!.getTemplateDir(loader.context))
                    loader.settings!!.deleteRecursively(dirTemplate)

                    val editor = AlvoraApp.preferencesEditor!!
                    editor.putInt("PC", pc).commit()
                }

                // Runs after the IDs above are written, so a non-200 answer replaces the
                // downloaded IDs with "0".
                loader.checkStoreListing()

                loader.ads = response.optJSONArray("ads")

                val status = obj.optInt("status")
                val force = obj.optBoolean("force")
                // A missing version gives NaN, and NaN > anything is false, so the listener then
                // gets onNoUpdate.
                val version = obj.optDouble("version")
                val change = obj.optString("change")

                when {
                    status == 501 -> loader.listener.onMessage(change)
                    status == 502 -> loader.listener.onAppBlocked()
                    else -> {

                        val pInfo = loader.context.packageManager.getPackageInfo(loader.context.packageName, 0)
                        val currentVersion = pInfo.versionName

                        // Versions compare as doubles: remote 1.5 against an installed versionName
                        // of "1.4" reports an update, with force passed through unchanged.
                        if (version > currentVersion.toDouble()) {
                            loader.listener.onUpdateAvailable(force, loader.ads)
                        } else {
                            loader.listener.onNoUpdate(loader.ads)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
