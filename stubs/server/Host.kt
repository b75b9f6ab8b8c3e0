/*
 * The host's part of running the app in Robolectric, shared by the start command (StartApp) and the tests: launch
 * the manifest's launcher activity, run the main looper while the app works, allow the permissions it asks for as
 * a user would, follow it to the next screen and hand a screen's result back to its caller, put the user's photos
 * and songs on the device, and read or draw what a screen shows.
 */
package contentserver

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream

object Host {
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        installProviders(app)
        // The media framework reads a file's length when a player opens it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(lengthMs(it.toString()), 0) }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    // Installs the content providers the manifest declares that Robolectric leaves out, as the system does when the
    // process starts: lifecycle-process's, which starts ProcessLifecycleOwner. That owner's counts belong to a process,
    // so they start from nothing, as in a new one.
    private fun installProviders(app: android.app.Application) {
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (provider in providers.orEmpty()) {
            app.contentResolver.acquireContentProviderClient(provider.authority)?.close()
                ?: Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
    }

    // The screens brought up, the newest last.
    private val screens = ArrayList<Activity>()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { screens.add(it) }

    // Runs the main looper, waiting for the app's background work, until done() holds; false on timeout.
    fun idleUntil(timeoutMs: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Time passes on the device as it does here, so animations and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // The display draws the top screen's changes, which moves what scrolls or slides as it draws.
            val top = screens.lastOrNull { !it.isFinishing }?.window?.decorView
            top?.takeIf { it.isDirty && it.width > 0 }?.let {
                it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
            }
            // A laid-out TextureView gets its surface, as the display gives it one.
            (top?.let { find(it) { view -> view is TextureView && view.width > 0 && !view.isAvailable } } as TextureView?)?.let {
                val texture = SurfaceTexture(false)
                it.setSurfaceTexture(texture)
                it.surfaceTextureListener?.onSurfaceTextureAvailable(texture, it.width, it.height)
            }
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private var answered: Any? = null

    // Taps "Allow" on a pending permission request; true if there was one.
    fun allowPermissions(activity: Activity): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (request === answered) return false
        answered = request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        return true
    }

    // Screens started for a result, with their caller and request code.
    private val callers = HashMap<Activity, Pair<Activity, Int>>()

    // Intents the app sent to other apps (share, store, mail), in order.
    val outside = ArrayList<Intent>()

    // The next screen of this app the activity started, brought up as the system would; null if none. Intents for
    // other apps are kept in outside.
    fun next(activity: Activity): Activity? {
        while (true) {
            val started = shadowOf(activity).nextStartedActivityForResult ?: return null
            // Robolectric keeps every start in two queues; this keeps the plain one in step.
            shadowOf(activity).nextStartedActivity
            val intent = started.intent
            if (intent.component != null) return start(intent).also {
                if (started.requestCode >= 0) callers[it] = activity to started.requestCode
            }
            // The permission dialog's own intent; allowPermissions answers it.
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") outside.add(intent)
        }
    }

    // Once a screen started for a result has finished, hands its result to its caller as the system would and
    // returns the caller.
    fun back(activity: Activity): Activity {
        check(activity.isFinishing) { "${activity.javaClass.simpleName} has not finished" }
        val (caller, requestCode) = callers.remove(activity)!!
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return caller
    }

    // Puts a photo on the device as the camera would: a media row, then the JPEG written at its path.
    fun addPhoto(folder: String, name: String, colour: String, width: Int, height: Int): File =
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/$folder", name,
            ContentValues().apply { put("width", width); put("height", height) },
            "-f", "lavfi", "-i", "color=c=$colour:s=${width}x$height", "-frames:v", "1")

    // Puts a song on the device: a media row with its length, then the MP3 at its path.
    fun addSong(folder: String, name: String, seconds: Int): File =
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/$folder", name,
            ContentValues().apply { put("duration", seconds * 1000L); put("is_music", 1) },
            "-f", "lavfi", "-i", "sine=frequency=660:duration=$seconds", "-c:a", "libmp3lame")

    // Puts a video the app made earlier in a folder; the system's media reader knows its size, as Robolectric reads none.
    fun addVideo(folder: File, name: String, width: Int, height: Int): File {
        val file = makeWithFfmpeg(File(folder, name), "-f", "lavfi", "-i", "color=c=0x673AB7:s=${width}x$height:d=1", "-pix_fmt", "yuv420p")
        val source = DataSource.toDataSource(file.path)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        return file
    }

    private fun lengthMs(path: String): Int {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start()
        return ((process.inputStream.readBytes().toString(Charsets.UTF_8).trim().toDoubleOrNull() ?: 0.0) * 1000).toInt()
    }

    private fun addMedia(table: android.net.Uri, folder: String, name: String, values: ContentValues,
                         vararg ffmpeg: String): File {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.acquireContentProviderClient("media")?.close()
            ?: Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        val row = resolver.insert(table, values)!!
        val made = makeWithFfmpeg(File.createTempFile("media", "." + name.substringAfterLast('.')), *ffmpeg)
        resolver.openOutputStream(row)!!.use { it.write(made.readBytes()) }
        made.delete()
        resolver.query(row, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst()
            return File(it.getString(0))
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Taps what the user sees with this text: the view, or the nearest clickable view holding it.
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it.isShown && it is TextView && it.text.toString().trim() == text }
            ?: error("No \"$text\" in " + visibleTexts(root))
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    fun describe(activity: Activity): String {
        val texts = visibleTexts(activity.window.decorView)
        val dialog = dialog()?.let { " | dialog: " + visibleTexts(it.window!!.decorView) } ?: ""
        return activity.javaClass.simpleName + ": " + texts + dialog
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
