package com.alvora.video.status.maker.create.binding.activity

import app.model.MediaItem
import app.template.adapter.MainAdapter
import app.ui.adapter.ThumbAdapter
import app.ui.canvas.dialog.CanvasDialog

/**
 * The photo screen of "Create": the same layout as the template photo screen, with the photos
 * picked so far and the canvas choice.
 */
abstract class PhotoActivityBinding : com.alvora.video.status.maker.binding.activity.PhotoActivityBinding() {
    var selectedPhotos = ArrayList<MediaItem>()
    var currentPhotos: ArrayList<MediaItem>? = null
    var allPhotos: ArrayList<MediaItem>? = null
    var selectedFolder = 0
    var thumbAdapter: ThumbAdapter? = null
    var selectedAdapter: MainAdapter? = null
    var canvasDialog: CanvasDialog? = null

    abstract fun initViews()

    override fun checkForUpdate() {
        initViews()
    }
}
