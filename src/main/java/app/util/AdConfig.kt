/*
 * Holds app-wide mutable settings in one object reached through the static instance: ad unit ids
 * and rotation indices, size limits for decoded images, storage folder names, and gallery,
 * template and category lists. Other classes read and write these fields directly. The helper
 * methods format durations, read a text file, resolve and create storage folders, delete file
 * trees and mix ad rows into a template list. insertAdsIntoTemplates and getPngPath read the
 * shared instance, so it must be set before they run.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Environment
import app.model.Banner
import app.model.KeyValue
import app.model.MediaItem
import app.model.Template
import com.google.android.gms.ads.AdSize
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Random
import java.util.concurrent.TimeUnit

class AdConfig {
    var templateUnlocked = false
    var pushTemplate = 0
    var bannerAdSize: AdSize? = null
    var interstitialIndex = 0
    var bannerIndex = 0
    var nativeIndex = 0
    lateinit var dimension: IntArray
    /**
     * Upper bounds used by BitmapUtils.loadScaledBitmap when choosing a decode sample size.
     */
    var maxWidth = 720
    var maxHeight = 1280
    var bannerAdId: String = ""
    var interstitialAdId = ""
    var nativeAdId = ""
    var rewardedAdId: String = ""
    var openAdId: String = ""
    var secretKey = "n39kkg461988330pw"
    var adInterstitial: ArrayList<Banner> = ArrayList()
    var adBanner: ArrayList<Banner> = ArrayList()
    var adNative: ArrayList<Banner> = ArrayList()
    /**
     * Spacing of ad rows in insertAdsIntoTemplates: one goes at each index above 5 that is a
     * multiple of this value.
     */
    var adInterval = 11
    var baseUrl = ""
    var password = ""
    // Set once baseUrl and password hold their plain values.
    var keysDecrypted = false
    var adsUrl = ""
    var typeface = Typeface.SERIF
    var folderName = "Alvora"
    var adsFolderName = "ads"
    var maxPhotos = 20
    var watermarkPath = ""
    var noWatermarkPath = ""
    var configFile = "python.json"
    var galleryPhotos: ArrayList<MediaItem> = ArrayList()
    var galleryFolders: ArrayList<MediaItem> = ArrayList()
    var templates: ArrayList<Template> = ArrayList()
    var categories: ArrayList<KeyValue> = ArrayList()
    var nativeAdLoaded = false

    var banners: ArrayList<Banner> = ArrayList()

    /**
     * An hours field appears only when at least one full hour is present, and each lower field is
     * the remainder after the larger units. For 3,725,000 ms: 1 hour, 62 - 60 = 2 minutes, 3725 -
     * 3720 = 5 seconds, giving 01:02:05. For 125,000 ms the result is 02:05.
     */
    fun formatDuration(millis: Long): String {
        return if (TimeUnit.MILLISECONDS.toHours(millis) > 0) {
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        } else {
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )
            )
        }
    }

    /**
     * Lines are appended without their line breaks, so a file with lines "a" and "b" reads as
     * "ab". Any error, including a null or missing path, prints the stack trace and returns an
     * empty string, the same as an empty file.
     */
    fun readFile(path: String?): String {
        try {
            val data = StringBuilder()
            val fis =
                FileInputStream(File(path))
            val isr = InputStreamReader(fis)
            val reader = BufferedReader(isr)
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                data.append(line)
            }
            fis.close()
            return data.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * This folder sits under the cache directory, which the system may clear, and is created if
     * missing.
     */
    fun getTemplateDir(context: Context): String {
        val directory = File(context.cacheDir, "template")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.absolutePath
    }

    fun getImageDir(context: Context?): String {
        val contextWrapper = ContextWrapper(context)
        val directory = contextWrapper.getDir("image", Context.MODE_PRIVATE)
        if (!directory.exists()) directory.mkdirs()
        return directory.absolutePath
    }

    // Downloaded template zips are saved in the template folder.
    fun getZipFolderPath(context: Context): String = getTemplateDir(context)

    // Export leaves its intermediate files (trimmed music, unmarked video) in the image folder.
    fun getTempFolderPath(context: Context): String = getImageDir(context)

    fun getAdsDir(context: Context?): String {
        val contextWrapper = ContextWrapper(context)
        val directory = contextWrapper.getDir("ads", Context.MODE_PRIVATE)
        if (!directory.exists()) directory.mkdirs()
        return directory.absolutePath
    }

    /**
     * Mutates the list passed in and returns it. Nothing is inserted when nativeAdId is "0" and there
     * are no promo items.
     */
    fun insertAdsIntoTemplates(templateArrayList: ArrayList<Template>): ArrayList<Template> {
        if (instance!!.nativeAdId == "0" && instance!!.adInterstitial.size <= 0) {
            return templateArrayList
        }
        // 2 marks an inserted ad entry
        for (i in templateArrayList.indices.reversed()) {
            // Walking backwards keeps the remaining indices valid during removal, and clearing old
            // ad rows first stops repeated calls from stacking them.
            if (templateArrayList[i].viewType == 2) {
                templateArrayList.removeAt(i)
            }
        }
        val rand = Random()
        var adPost = rand.nextBoolean()
        // The range is fixed from the starting size while insertions shift later rows. With
        // adInterval 11 and 30 rows, ads go in at index 11 and 22, giving 32 rows, with
        // alternating flags.
        for (i in 0 until templateArrayList.size) {
            if (i > 5 && i % adInterval == 0) {
                templateArrayList.add(i, Template(2, adPost))
                adPost = !adPost
            }
        }
        // A short list, for example 5 rows, gets one ad appended at its end.
        if (templateArrayList.size > 0 && templateArrayList.size < adInterval) {
            templateArrayList.add(Template(2, adPost))
        }
        return templateArrayList
    }

    /**
     * Children are deleted before their directory because delete does not remove a non-empty
     * directory. An exception, such as a null listFiles result, prints its trace and stops that
     * branch.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        try {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.listFiles()) deleteRecursively(child)
            }
            fileOrDirectory.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A folder named folderName inside the shared Movies directory; each read creates it if
     * missing.
     */
    val videoFolder: String
        get() {
            val dir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
                ), folderName
            )
            if (!dir.exists())
                dir.mkdirs()
            return dir.absolutePath
        }

    fun getPngPath(img: String): String {
        // No separator is added after baseUrl, so it must end with one. For example, "/x/" and
        // "b" give "/x/a/b.png".
        return instance!!.baseUrl + "a" + File.separator + img + ".png"
    }

    /**
     * The shared configuration stays null until some code assigns it.
     */
    companion object {
        var instance: AdConfig? = null
    }
}
