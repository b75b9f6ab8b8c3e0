/*
 * Lists songs, optionally filtered to one folder, and opens a reusable dialog to preview and trim
 * the chosen song. checkForUpdate and onFolderSelected both bind a new adapter over songsBackup. A
 * row click passes its position to showMusicPlayer, which indexes songsBackup itself. So the list
 * an adapter was built on must stay the list in songsBackup until the next rebinding.
 */
package com.alvora.video.status.maker.activity

import app.ui.adapter.FolderAdapter2
import app.ads.NativeAdManager
import app.dialogs.MusicDialog
import app.ui.listener.MusicPickListener
import app.model.MediaItem
import com.alvora.video.status.maker.binding.activity.MusicActivityBinding

class MusicActivity : MusicActivityBinding() {


    /**
     * Binds the list to the current songsBackup. That list must already be set, or the non-null
     * assertion throws.
     */
    override fun checkForUpdate() {
        adapter = FolderAdapter2(this, songsBackup!!, object : FolderAdapter2.OnFolderItemClickListener {
            override fun onFolderItemClick(position: Int) {
                showMusicPlayer(this@MusicActivity, position)
            }
        })
        binding!!.recyclerview.adapter = adapter
    }


    /**
     * Called when a folder item is selected; shows the songs of the selected folder.
     */
    override fun onFolderSelected(position: Int) {
        binding!!.drawerLayout.closeDrawers()
        // Choosing the folder already shown only closes the drawer and keeps the current list and
        // adapter.
        if (folderIndex != position) {
            folderIndex = position
            binding!!.toolbar2.title = folders!![folderIndex].thumbnail
            if (folderIndex == ALL_TAB_INDEX) {
                // Empties the list the previous adapter held, then gives songsBackup a fresh list
                // for the new adapter.
                songsBackup!!.clear()
                // Copies songs, so later clearing or filtering of songsBackup leaves songs
                // unchanged.
                songsBackup = ArrayList(songs!!)
                adapter = FolderAdapter2(this, songsBackup!!, object : FolderAdapter2.OnFolderItemClickListener {
                    override fun onFolderItemClick(position: Int) {
                        showMusicPlayer(this@MusicActivity, position)
                    }
                })
                binding!!.recyclerview.adapter = adapter
            } else {
                songsBackup!!.clear()
                songsBackup = ArrayList()
                val allSongs = songs!!
                for (i in allSongs.indices) {
                    // Keeps songs whose path exactly equals the folder's path. A folder with no
                    // matches gives an empty list.
                    if (allSongs[i].path == folders!![position].path) {
                        songsBackup!!.add(allSongs[i])
                    }
                }
                adapter = FolderAdapter2(this, songsBackup!!, object : FolderAdapter2.OnFolderItemClickListener {
                    override fun onFolderItemClick(position: Int) {
                        showMusicPlayer(this@MusicActivity, position)
                    }
                })
                binding!!.recyclerview.adapter = adapter
            }
        }
    }

    companion object {
        const val ALL_TAB_INDEX = 0

        /**
         * Opens the trim dialog for the song at [position] of the shown list.
         */
        @JvmStatic
        fun showMusicPlayer(activity: MusicActivity, position: Int) {
            // The dialog is built on the first call and reused on later calls.
            if (activity.musicDialog == null) {
                activity.musicDialog = MusicDialog(activity, MusicPickListener(activity))
            }
            activity.selectedIndex = position
            activity.musicDialog!!.apply {
                val songs = activity.songsBackup!!
                val s: MediaItem = songs[position]
                val gl = activity.duration

                duration = gl
                try {
                    // If the dialog is already open, only its duration is updated. The title, trim
                    // range and playback stay unchanged.
                    if (!isShowing) {
                        show()
                        binding!!.title.text = s.thumbnail
                        binding!!.startDuration.text = "00:00"
                        // Both the end label and the trim range's maximum come from the song's
                        // size.
                        binding!!.endDuration.text = settings!!.formatDuration(s.size.toLong())
                        binding!!.trimView.minValue = 0f
                        binding!!.trimView.leftValue = 0f
                        binding!!.trimView.rightValue = s.size
                        binding!!.trimView.maxValue = s.size
                        // Converts duration from seconds to milliseconds, e.g. 30 becomes 30000.
                        binding!!.trimView.durationMillis = gl * 1000
                        binding!!.trimView.invalidateTrim()

                        play(s.title)

                        if (NativeAdManager.instance == null) {
                            NativeAdManager.instance = NativeAdManager()
                        }
                        // Fall back to a banner when no native ad is shown
                        if (!NativeAdManager.instance!!.showNativeAd(context, binding!!.adFrame)) {
                            if (NativeAdManager.instance == null) {
                                NativeAdManager.instance = NativeAdManager()
                            }
                            NativeAdManager.instance!!.showBannerAd(context, binding!!.adFrame)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
