/*
 * Builds the music picker screen. It scans the device's audio store for non-empty mp3 files longer
 * than the minimum duration passed in the intent, and groups them into folder entries with song
 * counts in the shared TemplateStore. It then copies the result into this activity's lists.
 * Folders are listed by an AlbumFragment in the drawer, and taps there go to the subclass's
 * onFolderSelected.
 */
package com.alvora.video.status.maker.binding.activity

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ads.BannerAds
import app.ads.download.TemplateStore
import app.dialogs.MusicDialog
import app.model.MediaItem
import app.ui.adapter.FolderAdapter2
import app.ui.binding.DrawerToolbarBaseBinding
import app.ui.home.SavedFolderFragment
import app.ui.list.AlbumFragment
import java.io.File
import java.util.Collections
import java.util.HashSet

abstract class MusicActivityBinding : ActivityBinding() {

    lateinit var binding: DrawerToolbarBaseBinding
    lateinit var folders: ArrayList<MediaItem>
    lateinit var adapter: FolderAdapter2
    lateinit var songsBackup: ArrayList<MediaItem>
    lateinit var songs: ArrayList<MediaItem>
    /**
     * Minimum song length in seconds, read from the intent and compared against the store's
     * millisecond durations.
     */
    var duration = 0L
    lateinit var albumFragment: AlbumFragment
    /**
     * Index into folders of the entry whose name the second toolbar shows; 0 is the "All" entry
     * whenever a song was found.
     */
    var folderIndex = 0
    var musicDialog: MusicDialog? = null
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the photo picker's layout, then hides the done button and selection row that this
        // screen leaves unused.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo)
        binding.toolbar.setMenu(R.drawable.back_icon)
        binding.toolbar.setTitle("Music")
        binding.done.visibility = View.GONE
        binding.selectLinear.visibility = View.GONE

        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds()
        }
        BannerAds.instance!!.showAdMobBanner(this, binding.adFrame)
        // The intent must carry extras or this throws; Bundle.getLong gives 0 for an absent key,
        // which lets every song longer than zero milliseconds through.
        duration = intent.extras?.getLong("duration")!!

        val temp = "" + duration.toString()

        // Collects the mp3 songs longer than the given duration (in seconds) and their folders
        if (TemplateStore.instance == null) {
            TemplateStore.instance = TemplateStore()
        }
        val store = TemplateStore.instance!!
        val minDuration = duration
        store.items.clear()
        store.allMFolders.clear()
        val cursor = store.context!!.contentResolver
            .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "is_music")
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    val songDuration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                    // Durations are in milliseconds, so with duration 30 only songs longer than
                    // 30000 ms are kept.
                    if (songDuration > 1000 * minDuration) {
                        val audioPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                        // The check is case-sensitive on the whole path: a lowercase mp3 anywhere
                        // passes, but any path containing MP3 is dropped.
                        if (audioPath.contains("mp3") && !audioPath.contains("MP3")) {
                            val file = File(audioPath)
                            if (file.exists() && file.length() > 0L) {
                                val song = MediaItem()
                                song.title = audioPath
                                song.path = file.parentFile.absolutePath
                                song.thumbnail = file.name
                                // The song's length in milliseconds goes into size, its full path
                                // into title and its file name into thumbnail.
                                song.size = songDuration
                                store.items.add(song)
                                val folder = MediaItem()
                                folder.thumbnail = file.parentFile.name
                                folder.duration = 0
                                folder.path = file.parentFile.absolutePath
                                folder.title = audioPath
                                // A folder entry is added with every kept song, so the folder list
                                // is non-empty only when the song list is.
                                store.allMFolders.add(folder)
                            }
                        }
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        if (store.allMFolders.size > 0) {
            // Removes duplicate folders, then counts the songs of each one
            store.allMFolders = ArrayList(HashSet(store.allMFolders))
            val size = store.allMFolders.size
            for (i in 0 until size) {
                val folder = store.allMFolders[i]
                folder.duration = Collections.frequency(store.items, store.allMFolders[i])
                store.allMFolders[i] = folder
            }
            val all = MediaItem()
            all.thumbnail = "All"
            all.duration = store.items.size
            all.path = "All"
            // Index 0 exists because folders were only added together with songs; All takes the
            // first song's folder path as its title.
            all.title = store.items[0].path
            store.allMFolders.add(0, all)
        }

        if (TemplateStore.instance == null) {
            TemplateStore.instance = TemplateStore()
        }
        // folders is the store's own list, while songs and songsBackup are separate copies, so
        // narrowing songs to one folder leaves the full set in songsBackup and the store.
        folders = TemplateStore.instance!!.allMFolders
        if (TemplateStore.instance == null) {
            TemplateStore.instance = TemplateStore()
        }
        songs = ArrayList(TemplateStore.instance!!.items)
        songsBackup = ArrayList(songs)

        binding.run {
            toolbar2.setMenu(R.drawable.menu_icon)
            // With no song long enough there is no folder, and the title stays as it is.
            if (folders.isNotEmpty()) toolbar2.setTitle(folders[folderIndex].thumbnail)
        }

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = manager

        albumFragment = AlbumFragment()
        albumFragment.listener = object : SavedFolderFragment.SavedFolderItemListener {
            override fun onItemClick(position: Int) {
                onFolderSelected(position)
            }
        }
        supportFragmentManager.beginTransaction().add(R.id.drawerFrame, albumFragment)
            .commit()

        binding.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })
        binding.toolbar2.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        })
        checkForUpdate()
    }

    abstract fun onFolderSelected(index: Int);

}
