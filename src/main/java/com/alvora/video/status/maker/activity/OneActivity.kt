/*
 * Drives one list screen whose content is chosen by the launching intent's "type" extra: a
 * category or search list of templates, the favourites list, a list of saved videos read from the
 * video folder, or a drag-to-reorder list of photo paths. checkForUpdate fills the shared files or
 * selectedPaths list, builds the matching adapter and wires its callbacks, and template taps
 * either toggle a favourite or open PreviewActivity. In search mode each text change calls
 * filterTemplates, which rebuilds the adapter's templateList from the config's templates. In
 * reorder mode, tapping a photo starts CropActivity with request 100, and onActivityResult writes
 * the cropped path back at pageIndex before Done returns the list.
 */
package com.alvora.video.status.maker.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.PremiumDialog
import app.model.Template
import app.template.adapter.SortAdapter
import app.ui.adapter.TemplateAdapter
import app.ui.adapter.TemplateAdapter2
import app.ui.listener.OneDeleteListener
import app.util.FadeSwipeCallback
import com.alvora.video.status.maker.binding.activity.OneActivityBinding
import com.alvora.video.status.maker.binding.app.AlvoraApp
import java.io.File
import java.util.Collections
import java.util.Locale

class OneActivity : OneActivityBinding() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Every template click listener below calls this when the tapped template's action is 1.
         */
        @JvmStatic
        fun openPreview(activity: OneActivity, template: Template) {
            val intent = Intent(activity, PreviewActivity::class.java)
            intent.putExtra("template", template)
            activity.startActivity(intent)
        }

        /**
         * Needs adapter and its adConfig to be set, which only mode 6 does before any call, else
         * the !! throws. It rebuilds the adapter's templateList in place from adConfig.templates,
         * not from the activity's files list, then redraws the whole list.
         */
        @JvmStatic
        fun filterTemplates(activity: OneActivity, searchKeyword: String) {
            activity.adapter!!.apply {
                val cfg = adConfig!!
                templateList.clear()
                // An empty keyword shows every template whose viewType is 1.
                if (searchKeyword == "") {
                    for (i in cfg.templates.indices) {
                        if (cfg.templates[i].viewType == 1) {
                            templateList.add(cfg.templates[i])
                        }
                    }
                } else {
                    for (i in cfg.templates.indices) {
                        // Matches the keyword in title or category, ignoring case. A null title
                        // or category throws here.
                        if (cfg.templates[i].viewType == 1 && (cfg.templates[i].title!!.lowercase(Locale.getDefault())
                                .contains(searchKeyword, true) || cfg.templates[i].category!!.lowercase(Locale.getDefault())
                                .contains(searchKeyword, true))
                        ) {
                            templateList.add(cfg.templates[i])
                        }
                    }
                }
                // Ads are inserted after filtering, so they are placed among the matches only.
                cfg.insertAdsIntoTemplates(templateList)
                notifyDataSetChanged()
            }
        }
    }

    override fun checkForUpdate() {
        // The "type" extra picks the screen mode: 3 lists templates whose category contains
        // "name", 5 lists favourites, 4 lists saved videos, 21 reorders photos, and 6 is search. A
        // missing "type" falls back to 4, but a missing extras bundle throws.
        lastState = intent.extras!!.getInt("type", 4)
        if (lastState == 3) {
            // Category matching is a case-sensitive substring test. Templates with a null category
            // are skipped, but a missing "name" extra throws at string!! once a template with a
            // category is reached.
            val string = intent.extras!!.getString("name")
            binding!!.toolbar.title = "$string"
            for (i in config.templates.indices) {
                if (config.templates[i].category != null && config.templates[i].category!!.contains(string!!)) {
                    files.add(config.templates[i])
                }
            }
            config.insertAdsIntoTemplates(files)

            val listener = object : TemplateAdapter.OnTemplateClickListener {
                override fun onTemplateClick(template: Template) {
                    // Any action other than 1 calls AlvoraApp.toggleFavourite with the template's
                    // type and returns, so only action 1 opens the preview.
                    if (template.action != 1) return AlvoraApp.toggleFavourite(template.type)
                    openPreview(this@OneActivity, template)
                }
            }

            adapter = TemplateAdapter(this@OneActivity, files, listener)
            binding!!.recyclerview.adapter = adapter

        } else if (lastState == 5) {
            binding!!.toolbar.title = "My Favourite"
            val collection: ArrayList<Template> = ArrayList()
            val favourites = AlvoraApp.getFavourites()
            // Each favourite entry is parsed as an int and compared with the template type. A type
            // listed twice in the favourites adds the same template twice, and a non-numeric entry
            // throws.
            for (i in config.templates.indices) {
                for (j in favourites.indices) {
                    if (config.templates[i].type == favourites.get(j)!!.toInt()) {
                        collection.add(config.templates[i])
                    }
                }
            }

            files = collection
            // Ads are inserted only into a non-empty list, and an empty one shows the "Favourite
            // not added" message instead of an adapter.
            if (files.size > 0) {
                config.insertAdsIntoTemplates(files)

                val passListener = object : TemplateAdapter.OnTemplateClickListener {
                    override fun onTemplateClick(template: Template) {
                        if (template.action != 1) return AlvoraApp.toggleFavourite(template.type)
                        openPreview(this@OneActivity, template)
                    }
                }

                adapter = TemplateAdapter(this@OneActivity, files, passListener)
                binding!!.recyclerview.adapter = adapter

            } else {
                binding!!.no.visibility = View.VISIBLE
                binding!!.no.text = "Favourite not added"
            }
        } else if (lastState == 4) {
            binding!!.toolbar.title = "My Creation"
            val collection: ArrayList<Template> = ArrayList()

            try {
                // Each non-empty regular file in config.videoFolder becomes a Template whose
                // thumbnail holds the file path and whose width and height come from the video's
                // metadata.
                val folder = File(config.videoFolder)
                if (folder.exists() && folder.isDirectory) {
                    val files = folder.listFiles()
                    if (files.size > 0) {
                        files.forEach { file ->
                            val path = file.absolutePath

                            val f = File(path)
                            if (f.exists() && f.length() > 0 && !f.isDirectory) {
                                val mmr = MediaMetadataRetriever()
                                mmr.setDataSource(path)
                                val heights = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                val widths = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)

                                mmr.release()

                                val template = Template()
                                // A file with no width or height metadata throws here, and the
                                // catch below ends the whole scan, so only the files read before
                                // it stay in the collection.
                                template.width = widths!!.toInt()
                                template.height = heights!!.toInt()
                                template.thumbnail = path
                                template.viewType = 1

                                collection.add(template)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // byModifiedDate decides the display order, and sorting is skipped for zero or one
            // item.
            if (collection.size > 1) {
                Collections.sort(collection, byModifiedDate)
            }

            files = collection
            if (files.size > 0) {
                val actionListener = object : TemplateAdapter2.OnTemplateActionListener {
                    override fun onItemAction(actionType: Int, pos: Int) {
                        // pos indexes files, the sorted list passed to TemplateAdapter2. Action 4
                        // opens ResultActivity with the video path and a false "type" extra, and
                        // action 13 goes through PremiumDialog.
                        if (actionType == 4) {
                            val videoPath = files[pos].thumbnail
                            val intent = Intent(this@OneActivity, ResultActivity::class.java)
                            intent.putExtra("path", videoPath)
                            intent.putExtra("type", false)
                            startActivity(intent)

                        } else if (actionType == 13) {
                            selectedPosition = pos
                            // The dialog is built once with a OneDeleteListener on this activity
                            // and reused on later taps, with selectedPosition updated first.
                            if (premiumDialog == null) {
                                premiumDialog = PremiumDialog(this@OneActivity, OneDeleteListener(this@OneActivity))
                            }
                            premiumDialog!!.showForReason(13)
                        }
                    }
                }

                creationsAdapter = TemplateAdapter2(this@OneActivity, files, actionListener)
                binding!!.recyclerview.adapter = creationsAdapter

            } else {
                binding!!.no.visibility = View.VISIBLE
                binding!!.no.text = "Not created"
            }

        } else if (lastState == 21) {
            binding!!.toolbar.title = "Arrange Photo Order"
            selectedPaths = intent.getStringArrayListExtra("images")!!
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding!!.recyclerview.layoutManager = layoutManager
            val selectListener = object : SortAdapter.SortListener {
                override fun onItemClick(index: Int) {
                    // pageIndex records the tapped row so that onActivityResult knows which path
                    // to replace with the cropped one.
                    pageIndex = index
                    val intent = Intent(this@OneActivity, CropActivity::class.java)
                    intent.putExtra("path", selectedPaths[index])
                    // The crop aspect is width over height from config.dimension; for example 720
                    // by 1280 gives 0.5625.
                    val ratio = config.dimension[0].toFloat() / config.dimension[1].toFloat()
                    intent.putExtra("aspect", ratio)
                    // Request code 100 must match the check in onActivityResult, or the cropped
                    // path is never applied.
                    startActivityForResult(intent, 100)
                }
            }

            thumbnailAdapter = SortAdapter(this@OneActivity, selectedPaths, selectListener)
            binding!!.recyclerview.adapter = thumbnailAdapter

            val moveCallback = FadeSwipeCallback(object : FadeSwipeCallback.MoveListener {
                override fun onMove(fromList: Int, toList: Int) {
                    // The path list is swapped first so that it matches the row order the adapter
                    // then animates. The range change afterwards rebinds every row, not just the
                    // two that moved.
                    Collections.swap(selectedPaths, fromList, toList)
                    thumbnailAdapter!!.notifyItemMoved(fromList, toList)
                    val alpha = thumbnailAdapter!!.itemCount
                    thumbnailAdapter!!.notifyItemRangeChanged(0, alpha)
                }
            })

            val helper = ItemTouchHelper(moveCallback)
            // The adapter is given the touch helper so that its rows can start drags through it.
            thumbnailAdapter!!.touchHelper = helper
            helper.attachToRecyclerView(binding!!.recyclerview)

            // Sizes scale from a 720 by 1280 base with integer division. With maxHeight 1920 and
            // maxWidth 1080, the Done button is 82 px tall, with a 30 px right margin and 75 px
            // side padding.
            val widthdp = config.maxHeight * 55 / 1280
            val layouting = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, widthdp, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            layouting.rightMargin = config.maxWidth * 20 / 720
            binding!!.done.layoutParams = layouting
            binding!!.done.setPadding(config.maxWidth * 50 / 720, 0, config.maxWidth * 50 / 720, 0)
            applyScaledFont(binding!!.done, 30)
            binding!!.done.visibility = View.VISIBLE

            binding!!.done.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent()
                    // The reordered, possibly cropped, paths go back to the caller under the same
                    // "images" key they came in with.
                    intent.putStringArrayListExtra("images", selectedPaths)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            })

        } else if (lastState == 6) {
            binding!!.toolbar.title = ""
            binding!!.editText.visibility = View.VISIBLE
            for (i in config.templates.indices) {
                if (config.templates.get(i).viewType == 1) {
                    files.add(config.templates.get(i))
                }
            }
            config.insertAdsIntoTemplates(files)
            val listener = object : TemplateAdapter.OnTemplateClickListener {
                override fun onTemplateClick(template: Template) {
                    if (template.action != 1) return AlvoraApp.toggleFavourite(template.type)
                    openPreview(this@OneActivity, template)
                }
            }

            adapter = TemplateAdapter(this@OneActivity, files, listener)
            binding!!.recyclerview.adapter = adapter

            binding!!.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // No action needed
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // No action needed
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // trim with it <= ' ' strips spaces and control characters, so blank input
                    // resets the list to every viewType 1 template, as an empty keyword does.
                    if (binding!!.editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        val keyword = binding!!.editText.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                        filterTemplates(this@OneActivity, keyword)
                    } else {
                        filterTemplates(this@OneActivity, "")
                    }
                }
            })
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or a cancelled crop, leave selectedPaths unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            val croppedPath = data!!.getStringExtra("path")
            // A missing "path" extra in an OK result throws. Otherwise only the row at pageIndex
            // is rebound to show the cropped image.
            selectedPaths.set(pageIndex, croppedPath!!)
            thumbnailAdapter!!.notifyItemRangeChanged(pageIndex, 1)
        }
    }
}
