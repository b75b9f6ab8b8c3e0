/*
 * Lets the user browse device photos by folder, build an ordered selection of them and send that
 * selection on to CreateActivity. Gallery lists are read from config, and are loaded once through
 * MediaLoader behind a loader dialog when config holds none. setupGallery then fills the folder
 * drawer and the thumbnail grid. Grid taps go through addSelectedPhoto into selectedPhotos, and
 * updateSelectionText refreshes the selected strip. The done button opens a CanvasDialog whose
 * choice writes an output size to config.dimension and starts CreateActivity with the photo
 * titles.
 */
package com.alvora.video.status.maker.create.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.ExifInterface
import app.template.adapter.MainAdapter
import app.ui.canvas.dialog.CanvasDialog
import app.model.canvas.CanvasRatio
import app.ui.home.FolderFragment.FolderItemListener
import app.ui.list.FolderFragment
import app.ui.adapter.ThumbAdapter
import app.ads.download.MediaLoader
import app.model.MediaItem
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.create.binding.activity.PhotoActivityBinding

class PhotoActivity : PhotoActivityBinding() {

    companion object {
        /**
         * Folder index treated as "all photos" by the folder listener; any other index filters
         * allPhotos by path.
         */
        const val DEFAULT_POSITION = 0

        /**
         * position indexes activity.currentPhotos, the list the grid shows right now, so after a
         * folder filter it points into the filtered list, not allPhotos.
         */
        fun addSelectedPhoto(activity: PhotoActivity, position: Int) {
            val photoPosition = position
            // The cap is config.maxPhotos, and there is no duplicate check, so tapping the same
            // thumbnail twice adds that photo twice.
            if (activity.selectedPhotos.size >= activity.config!!.maxPhotos) {
                activity.showToast("Maximum ${activity.config!!.maxPhotos} photos!")
            } else {
                activity.selectedPhotos.add(activity.currentPhotos!![photoPosition])
                activity.updateSelectionText()
            }
        }
    }

    /**
     * updateSelectionText runs before any loading finishes, so the selected strip and its counter
     * exist while the loader dialog is up.
     */
    override fun initViews() {
        // Gallery data is cached on config, so MediaLoader runs only when galleryPhotos is empty.
        if (config!!.galleryPhotos.size > 0) {
            setupGallery()
        } else {
            // The dialog is dismissed in the callback before the results are stored on config and
            // the gallery is built.
            loaderDialog!!.showSafely()
            MediaLoader(this, object : MediaLoader.MediaLoadListener {
                override fun onMediaLoaded(
                    photos: ArrayList<MediaItem>,
                    folders: ArrayList<MediaItem>,
                ) {
                    loaderDialog!!.dismissSafely()
                    config!!.galleryPhotos = photos
                    config!!.galleryFolders = folders
                    setupGallery()
                }
            })

        }
        updateSelectionText()
        binding!!.done.setOnClickListener {
            // More than 2 means at least 3 photos, matching the toast below.
            if (selectedPhotos.size > 2) {
                // The dialog is built on the first valid tap and reused; its listener reads
                // selectedPhotos when a canvas is picked, so later edits to the selection are
                // included.
                if (canvasDialog == null) {
                    canvasDialog = CanvasDialog(
                        this@PhotoActivity,
                        object : CanvasDialog.CanvasSelectListener {
                            override fun onCanvasSelected(canvas: CanvasRatio) {
                                // Multiplying before dividing keeps integer precision; for example
                                // 1280 gives 720 and 1920 gives 1080.
                                val maxHeight = config!!.maxHeight * 720 / 1280
                                val imageDimension = IntArray(2)
                                val selectedPhotosList = selectedPhotos
                                var maxWidth: Int
                                var maxImageHeight: Int
                                // Photos rotated by 90 or 270 degrees have their width and height swapped
                                if (isRotated(selectedPhotosList[0].title)) {
                                    maxWidth = selectedPhotosList[0].height
                                    maxImageHeight = selectedPhotosList[0].width
                                } else {
                                    maxWidth = selectedPhotosList[0].width
                                    maxImageHeight = selectedPhotosList[0].height
                                }
                                // The two bounds are tracked separately, so they can come from
                                // different photos: 4000x3000 and a rotated 5000x2000 (seen as
                                // 2000x5000) give 4000x5000.
                                for (i in 1 until selectedPhotosList.size) {
                                    if (isRotated(selectedPhotosList[i].title)) {
                                        if (selectedPhotosList[i].width > maxImageHeight) {
                                            maxImageHeight = selectedPhotosList[i].width
                                        }
                                        if (selectedPhotosList[i].height > maxWidth) {
                                            maxWidth = selectedPhotosList[i].height
                                        }
                                    } else {
                                        if (selectedPhotosList[i].width > maxWidth) {
                                            maxWidth = selectedPhotosList[i].width
                                        }
                                        if (selectedPhotosList[i].height > maxImageHeight) {
                                            maxImageHeight = selectedPhotosList[i].height
                                        }
                                    }
                                }
                                // "Auto" keeps the aspect ratio of the largest photo bounds,
                                // otherwise the chosen canvas ratio is fitted into them
                                if (canvas.name == "Auto") {
                                    if (maxWidth > maxImageHeight) {
                                        imageDimension[0] = maxHeight
                                        imageDimension[1] =
                                            imageDimension[0] * maxImageHeight / maxWidth
                                    } else if (maxImageHeight > maxWidth) {
                                        imageDimension[0] = maxWidth * maxHeight / maxImageHeight
                                        imageDimension[1] = maxHeight
                                    } else {
                                        imageDimension[0] = maxHeight
                                        imageDimension[1] = imageDimension[0]
                                    }
                                } else {
                                    // Both bounds are capped at maxHeight; bounds 4000x3000 with
                                    // maxHeight 720 give 720 and 720, so a 16:9 canvas yields
                                    // 720x405.
                                    val maxSizeWidth =
                                        (if (maxWidth > maxHeight)
                                            maxHeight else maxWidth)
                                    val maxSizeHeight =
                                        (if (maxImageHeight > maxHeight) maxHeight else maxImageHeight)
                                    if (canvas.width > canvas.height) {
                                        imageDimension[0] = maxSizeWidth
                                        imageDimension[1] =
                                            imageDimension[0] * canvas.height / canvas.width
                                    } else if (canvas.height > canvas.width) {
                                        // Tall canvas: 9:16 with maxSizeHeight 720 gives 9*720/16
                                        // = 405, so 405x720.
                                        imageDimension[0] = canvas.width * maxSizeHeight / canvas.height
                                        imageDimension[1] = maxSizeHeight
                                    } else {
                                        imageDimension[0] = maxSizeWidth
                                        imageDimension[1] = imageDimension[0]
                                    }
                                }
                                // Index 0 holds the width and index 1 the height.
                                config!!.dimension = imageDimension
                                // Titles are passed in selection order, duplicates included;
                                // isRotated treats the same titles as file paths for EXIF reading.
                                val list = java.util.ArrayList<String>()
                                val selectedPhotosListForIntent = selectedPhotos
                                for (item in selectedPhotosListForIntent) {
                                    list.add(item.title)
                                }


                                Intent(
                                    this@PhotoActivity,
                                    CreateActivity::class.java
                                ).also { intent ->
                                    intent.putStringArrayListExtra("images", list)
                                    startActivity(intent)
                                }
                            }
                        })
                }
                // The isShowing check stops repeated taps from showing the dialog twice; if
                // showing throws, the error is only logged and nothing opens.
                try {
                    if (!canvasDialog!!.isShowing) {
                        canvasDialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showToast("Minimum 3 photo required!")
            }
        }
    }

    /**
     * Returns true only for EXIF 90 or 270 degree orientations. A missing tag falls back to normal
     * and gives false. A null path, or a file that cannot be read, throws inside the try and also
     * gives false.
     */
    fun isRotated(path: String?): Boolean {
        try {
            val ei = ExifInterface(path!!)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            return orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_270
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Can run twice per activity start only if initViews runs again; each run replaces the drawer
     * fragment and the grid adapter. The grid always starts with every photo.
     */
    fun setupGallery() {
        folders = config!!.galleryFolders
        // Copies keep the later clear() calls on currentPhotos from emptying config.galleryPhotos.
        allPhotos = ArrayList(config!!.galleryPhotos)
        currentPhotos = ArrayList(allPhotos!!)
        binding!!.toolbar2.setMenu(R.drawable.menu_icon)
        binding!!.toolbar2.setTitle(folders!![selectedFolder].thumbnail)
        folderFragment = FolderFragment()
        // Taps close the drawer first; tapping the folder already selected changes nothing else.
        folderFragment!!.listener = object : FolderItemListener {
            override fun onItemClick(position: Int) {
                binding!!.drawerLayout.closeDrawers()
                if (selectedFolder != position) {
                    selectedFolder = position
                    binding!!.toolbar2.setTitle(folders!![selectedFolder].thumbnail)
                    if (selectedFolder == DEFAULT_POSITION) {
                        // Clearing empties the list the previous ThumbAdapter still holds before a
                        // fresh list and adapter replace it.
                        currentPhotos!!.clear()
                        currentPhotos = ArrayList()
                        currentPhotos!!.addAll(allPhotos!!)
                        thumbAdapter = ThumbAdapter(
                            this@PhotoActivity, currentPhotos!!,
                            object : ThumbAdapter.OnThumbClickListener {
                                override fun onItemClick(position: Int) {
                                    addSelectedPhoto(this@PhotoActivity, position)
                                }
                            })
                        binding!!.recyclerview.adapter = thumbAdapter
                    } else {
                        currentPhotos!!.clear()
                        currentPhotos = ArrayList()
                        for (i in 0 until allPhotos!!.size) {
                            // Matching is exact equality of each photo's path with the tapped
                            // folder's path; a folder with no matches leaves the grid empty.
                            if (allPhotos!![i].path.equals(folders!![position].path)) {
                                currentPhotos!!.add(allPhotos!![i])
                            }
                        }
                        thumbAdapter = ThumbAdapter(
                            this@PhotoActivity, currentPhotos!!,
                            object : ThumbAdapter.OnThumbClickListener {
                                override fun onItemClick(position: Int) {
                                    addSelectedPhoto(this@PhotoActivity, position)
                                }
                            })
                        binding!!.recyclerview.adapter = thumbAdapter
                    }
                }
            }
        }
        // The drawer hosts a new FolderFragment each time, replacing whatever was in drawerFrame.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.drawerFrame, folderFragment!!)
            commit()
        }
        // Initial grid over the full copy made above; folder taps swap in new adapters later.
        thumbAdapter = ThumbAdapter(
            this@PhotoActivity, currentPhotos!!,
            object : ThumbAdapter.OnThumbClickListener {
                override fun onItemClick(position: Int) {
                    addSelectedPhoto(this@PhotoActivity, position)
                }
            })
        binding!!.recyclerview.adapter = thumbAdapter
    }


    /**
     * The first call builds the strip adapter over selectedPhotos. Later calls come after an add,
     * so selectedPhotos has at least one entry and the scroll target is the newest photo.
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectionText() {
        if (selectedAdapter == null) {
            selectedAdapter = MainAdapter(this, selectedPhotos, object : MainAdapter.MainItemListener {
                override fun onItemClick(position: Int) {
                    // Removes only the tapped entry; another copy of the same photo stays. The
                    // counter is refreshed here because this path does not go through
                    // updateSelectionText.
                    selectedPhotos.removeAt(position)
                    selectedAdapter!!.notifyDataSetChanged()
                    binding!!.selectText.text =
                        " Selected photos : ${selectedPhotos.size}    (upto: ${config!!.maxPhotos})"
                }
            })
            binding!!.recyclerView.adapter = selectedAdapter
        } else {
            selectedAdapter!!.notifyDataSetChanged()
            binding!!.recyclerView.scrollToPosition(selectedPhotos.size - 1)
        }
        binding!!.selectText.text =
            " Selected photos : ${selectedPhotos.size}    (upto: ${config!!.maxPhotos})"
    }

}
