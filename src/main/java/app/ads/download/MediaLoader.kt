/*
 * Loads device images from MediaStore, newest modified first, on AsyncTask's thread pool as soon
 * as it is constructed. Each existing, non-empty, non-GIF file yields an image entry and a folder
 * entry; folders are then deduplicated, counted and headed by an "All" entry. onPostExecute hands
 * both lists to the listener on the main thread.
 */
package app.ads.download

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.provider.MediaStore
import app.model.MediaItem
import java.io.File
import java.util.Collections

class MediaLoader(var context: Context, var listener: MediaLoadListener) : AsyncTask<String, Any?, String?>() {
    var images: ArrayList<MediaItem> = ArrayList()
    var folders: ArrayList<MediaItem> = ArrayList()

    override fun doInBackground(vararg strings: String): String? {

        try {

            images.clear()
            folders.clear()

            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )

            if (cursor != null) cursor.use {

                if (cursor.moveToFirst()) {

                    do {

                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))

                        if (!data.contains("gif") && !data.contains("GIF")) {

                            val file = File(data)

                            if (!file.exists() || file.length() <= 0) {
                                // In a do-while, continue jumps to the moveToNext condition, so a
                                // missing or empty file is skipped without stopping the loop.
                                continue
                            }

                            val w =
                                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))
                            val h =
                                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))

                            val item = MediaItem()

                            item.title = data
                            item.path = file.parentFile.absolutePath
                            item.width = w
                            item.height = h

                            images.add(item)

                            // One folder entry is added per image, so duplicates are expected here
                            // and removed below; thumbnail holds the folder's name.
                            val folder = MediaItem()

                            folder.thumbnail = file.parentFile.name
                            folder.duration = 0
                            folder.path = file.parentFile.absolutePath
                            folder.title = data

                            folders.add(folder)
                        }
                    } while (cursor.moveToNext())
                }

            }

            if (folders.size > 0) {

                // Deduplication uses MediaItem's equals and hashCode, and the resulting order is
                // the HashSet's, not the newest-first query order.
                val uniqueFolders = HashSet<MediaItem>()

                uniqueFolders.addAll(folders)

                folders = ArrayList(uniqueFolders)

                for (i in folders.indices) {

                    val item = folders[i]
                    // Each folder's count is the number of images entries that MediaItem's equals
                    // treats as equal to it.
                    item.duration = Collections.frequency(images, folders[i])
                    folders[i] = item
                }

                val folder = MediaItem()

                folder.thumbnail = "All"
                folder.duration = images.size
                folder.path = "All"
                // images cannot be empty here, since every folder entry was added together with an
                // image; the newest image gives the "All" entry its title.
                folder.title = images[0].title

                folders.add(0, folder)

            }

        } catch (e: Exception) {
            // Lists filled before the failure are still delivered by onPostExecute.
            e.printStackTrace()
        }

        return null

    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        listener.onMediaLoaded(images, folders)
    }

    interface MediaLoadListener {
        fun onMediaLoaded(images: ArrayList<MediaItem>, folders: ArrayList<MediaItem>)
    }

    init {

        // Placed after the list initializers so they exist before the background work starts; the
        // task needs no arguments.
        executeOnExecutor(THREAD_POOL_EXECUTOR, *arrayOf<String>())
    }
}
