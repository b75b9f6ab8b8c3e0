/*
 * Lets the user fill each slot in a list of photos with a gallery image, crops it, and returns the
 * list. Gallery images and folders come from config when they are already cached, or else from
 * MediaLoader behind a loader dialog. refreshPhotos then builds the folder drawer and the
 * thumbnail grid. Tapping a thumbnail opens CropActivity with request code 100 for the slot at
 * spanCount, and onActivityResult writes the cropped path into that slot and moves spanCount on.
 * With more than one slot the done button returns the edited list as "images"; with one slot, the
 * first crop result returns it at once.
 */
package com.alvora.video.status.maker.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ads.download.MediaLoader
import app.ui.home.FolderFragment.FolderItemListener
import app.model.MediaItem
import app.model.PathChange
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.ThumbAdapter
import app.ui.list.FolderFragment
import app.ui.listener.PhotoClickListener
import app.ui.listener.PhotoSelectListener
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.activity.PhotoActivityBinding

class PhotoActivity : PhotoActivityBinding() {

    companion object {

        @JvmStatic
        fun startCropActivity(photoActivity: PhotoActivity, it: Int) {

            // The toFloat call makes the aspect a floating division, so a slot with position 9 and
            // length 16 sends 0.5625 rather than 0.
            val intent = Intent(photoActivity, CropActivity::class.java)
            intent.putExtra("path", photoActivity.albums!![it].title)
            // Crop to the aspect ratio of the currently selected slot
            intent.putExtra("aspect", photoActivity.photos!![photoActivity.spanCount!!].position.toFloat() / photoActivity.photos!![photoActivity.spanCount!!].length)

            photoActivity.startActivityForResult(intent, 100)
        }
    }

    override fun checkForUpdate() {

        // A non-empty cache in config skips the load; otherwise refreshPhotos waits for
        // MediaLoader's callback, which also stores both lists in config for later visits.
        if (config!!.galleryPhotos.size > 0) {

            refreshPhotos()

        } else {

            loaderDialog!!.showSafely()

            MediaLoader(this, object : MediaLoader.MediaLoadListener {
                override fun onMediaLoaded(images: ArrayList<MediaItem>, folders: ArrayList<MediaItem>) {
                    loaderDialog!!.dismissSafely()
                    config!!.galleryPhotos = images
                    config!!.galleryFolders = folders
                    refreshPhotos()
                }
            })
        }

        // These lines run in both branches above, so the slot list is read from the intent whether
        // or not the gallery is cached.
        this.photos = intent.getParcelableArrayListExtra<PathChange>("images")
        val bundle = intent.extras

        // spanCount is the slot being edited. It starts at the "position" extra, or 0 when that is
        // absent, and must index into photos; the intent must carry extras or the !! throws.
        this.spanCount = bundle!!.getInt("position", 0)

        // Only a list of more than one slot gets the slot strip and the done button; for a single
        // slot they are hidden and onActivityResult finishes after the first crop.
        if (photos!!.size > 1) {

            val mAdapter = PhotoAdapter(this, photos!!, object : PhotoAdapter.PhotoListener {
                override fun onPhotoSelected(position: Int) {
                    // Picking a slot in the strip only retargets spanCount, so the next crop
                    // result is written there.
                    spanCount = position
                }
            })
            this.photoAdapter = mAdapter

            // Setting selectedPosition before notify and scroll makes the strip open with the
            // starting slot highlighted and in view.
            photoAdapter!!.selectedPosition = spanCount!!
            photoAdapter!!.notifyDataSetChanged()

            binding!!.recyclerView.adapter = photoAdapter
            binding!!.recyclerView.scrollToPosition(spanCount!!)

            binding!!.done.setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("images", photos))
                finish()
            }

        } else {

            binding!!.done.visibility = View.GONE
            binding!!.selectLinear.visibility = View.GONE
        }
    }

    fun refreshPhotos() {

        // images and albums are new list copies of the cache, so later filtering of albums leaves
        // config.galleryPhotos and images intact.
        this.folders = config!!.galleryFolders
        images = ArrayList(config!!.galleryPhotos)
        albums = ArrayList(images)


        binding!!.toolbar2.setMenu(R.drawable.menu_icon)
        // folderIndex picks the folder whose thumbnail is shown as the title; folders must hold an
        // entry at that index.
        binding!!.toolbar2.setTitle(folders!![folderIndex].thumbnail)

        folderFragment = FolderFragment()
        val listener = object : FolderItemListener {
            override fun onItemClick(position: Int) {
                binding!!.drawerLayout.closeDrawers()
                // Tapping the folder that is already shown only closes the drawer.
                if (folderIndex != position) {
                    folderIndex = position
                    binding!!.toolbar2.setTitle(folders!![folderIndex].thumbnail)
                    // The first folder lists every image
                    if (folderIndex == 0) {
                        albums!!.clear()
                        albums = ArrayList()
                        albums!!.addAll(images!!)

                        albumAdapter = ThumbAdapter(this@PhotoActivity, albums!!, PhotoSelectListener(this@PhotoActivity))
                        binding!!.recyclerview.adapter = albumAdapter

                    } else {
                        albums!!.clear()
                        albums = ArrayList()
                        // Keeps the images whose path equals the folder's path; a folder with path
                        // P over images at P, Q and P gives an albums list of two.
                        for (i in images!!.indices) {
                            if (images!![i].path == folders!![position].path) {
                                albums!!.add(images!![i])
                            }
                        }

                        // Filtered folders get a PhotoClickListener, folder 0 above gets a
                        // PhotoSelectListener, and the first grid built below opens the crop
                        // directly.
                        albumAdapter = ThumbAdapter(this@PhotoActivity, albums!!, PhotoClickListener(this@PhotoActivity))
                        binding!!.recyclerview.adapter = albumAdapter
                    }
                }
            }

        }
        folderFragment.listener = listener
        // replace swaps in the new FolderFragment, so calling refreshPhotos again does not stack
        // drawer fragments.
        supportFragmentManager.beginTransaction().replace(R.id.drawerFrame, folderFragment).commit()

        albumAdapter = ThumbAdapter(this, albums!!, object : ThumbAdapter.OnThumbClickListener {

            override fun onItemClick(position: Int) {
                startCropActivity(this@PhotoActivity, position)
            }
        })
        binding!!.recyclerview.adapter = albumAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop request is handled; a cancelled crop leaves every slot and
        // spanCount unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val path = data!!.getStringExtra("path")
            val photo = photos!![spanCount!!]
            // A result without a path keeps the slot's earlier newPath.
            if (path != null) {
                photo.newPath = path
            }
            photos!![spanCount!!] = photo

            if (photos!!.size > 1) {
                photoAdapter!!.notifyDataSetChanged()
                // With three slots, finishing slot 0 moves to 1 and slot 1 moves to 2, while slot
                // 2 steps to 3 and is clamped back to 2, so the last slot stays selected.
                if (spanCount!! < photos!!.size) {
                    spanCount = spanCount!! + 1
                }

                if (spanCount!! >= photos!!.size - 1) {
                    spanCount = photos!!.size - 1
                }
                photoAdapter!!.selectedPosition = spanCount!!
                photoAdapter!!.notifyDataSetChanged()
                binding!!.recyclerView.scrollToPosition(spanCount!!)

            } else {

                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("images", photos))
                finish()
            }
        }
    }
}
