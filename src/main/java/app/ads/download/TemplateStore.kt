/*
 * Holds shared lists of media items and folders, together with the app context, which is read from
 * AlvoraApp when an instance is created.
 */
package app.ads.download

import android.content.Context
import app.model.MediaItem
import com.alvora.video.status.maker.binding.app.AlvoraApp

class TemplateStore {
    var context: Context? = null
    var items: ArrayList<MediaItem> = ArrayList()
    var allMFolders: ArrayList<MediaItem> = ArrayList()

    init {
        this.context = AlvoraApp.Companion.appContext
    }

    companion object {
        @JvmField
        var instance: TemplateStore? = null
    }

}
