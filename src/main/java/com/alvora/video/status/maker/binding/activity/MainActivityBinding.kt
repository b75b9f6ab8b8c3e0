/*
 * Sets up the home screen. onCreate inflates the layout and sizes the search and create buttons
 * and the logo against a 720×1280 reference. It then starts the ads SDK, puts one preview fragment
 * in the view pager, installs the drawer menu and its click routing, shows a banner, and opens a
 * pending pushed template. openOneActivity is the shared way to start OneActivity with a numeric
 * type, used by the drawer and by ClickHandler. onResume clears leftover zip and temp files and
 * refreshes the home list once after config.templateUnlocked is set, relying on homeFragment from
 * onCreate.
 */
package com.alvora.video.status.maker.binding.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigHolder
import app.ads.BannerAds
import app.ads.UnityAdsListener
import app.ads.UnityInitListener
import app.model.KeyValue
import app.ui.adapter.EditPagerAdapter
import app.ui.binding.MainLayoutBinding
import app.ui.home.DrawerFragment
import app.ui.list.PreviewTemplateFragment
import app.ui.list.TemplateFragment
import com.unity3d.ads.UnityAds
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.activity.OneActivity
import com.alvora.video.status.maker.activity.PreviewActivity
import com.alvora.video.status.maker.binding.LauncherBinding
import com.alvora.video.status.maker.view.JennyToolbar
import java.io.File
import java.util.ArrayList

abstract class MainActivityBinding : LauncherBinding()
{
    lateinit var binding: MainLayoutBinding
    /**
     * Copied from config in onCreate; null until then.
     */
    var categories: ArrayList<KeyValue>? = null
    /**
     * Set in onCreate and read with !! in onResume, which the lifecycle only runs after onCreate.
     */
    var homeFragment: PreviewTemplateFragment? = null

    fun openOneActivity(type: Int) {
        val intent = Intent(this, OneActivity::class.java)
        // The started activity receives the type as the "type" extra; callers here pass 4, 5 or 6.
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MainLayoutBinding>(this, R.layout.activity_main)
        binding.toolbar.setMenu(R.drawable.menu_icon)
        binding.toolbar.setTitle("")


        // Update UI of RecyclerView Area
        run {
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = 10 * config.maxHeight / 1280
            params.bottomMargin = 10 * config.maxHeight / 1280
            binding.recyclerview.layoutParams = params
        }


        // Update UI of Search Button
        run {
            val size = 55 * config.maxHeight / 1280
            val params = FrameLayout.LayoutParams(size, size, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            params.rightMargin = 20 * config.maxWidth / 720
            binding.search.layoutParams = params
            binding.search.visibility = View.VISIBLE
        }


        // Update UI of Create Button
        run {
            val size = 55 * config.maxHeight / 1280
            val params = FrameLayout.LayoutParams(size, size, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            // Create sits left of search: its right margin is search's margin doubled plus
            // search's width, which leaves the same gap between the two buttons. At maxWidth 1080
            // and maxHeight 1920 the size is 82, search's margin 30 and create's 60 + 82 = 142, so
            // the gap is 142 − (30 + 82) = 30 px.
            params.rightMargin = 40 * config.maxWidth / 720 + size
            binding.create.layoutParams = params
            binding.create.visibility = View.VISIBLE
        }


        // Update UI of Logo
        run {
            val logoHeight = 50 * config.maxHeight / 1280
            // Width keeps a 317:120 aspect: a height of 75 (maxHeight 1920) gives 75*317/120 =
            // 198.
            val logoWidth = logoHeight * 317 / 120
            val params = FrameLayout.LayoutParams(logoWidth, logoHeight, Gravity.LEFT or Gravity.CENTER_VERTICAL)
            // Leaves room on the left equal to the logo height plus a scaled margin: 60 + 75 = 135
            // px at maxWidth 1080 and maxHeight 1920.
            params.leftMargin = 40 * config.maxWidth / 720 + logoHeight
            binding.logo.layoutParams = params
            binding.logo.visibility = View.VISIBLE
        }



        // Initialize Unity Ads variables
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder()
        }
        val adConfig = AdConfigHolder.instance!!
        try {
            // The listener is added before the config check, so it stays registered even when that
            // check fails and initialization is skipped.
            UnityAds.addListener(UnityAdsListener(adConfig))
            // checkNotNull throws IllegalStateException on a null config, which the catch
            // swallows, so the SDK is initialized only when a config exists.
            checkNotNull(adConfig.config)
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", UnityInitListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        categories = config.categories
        homeFragment = PreviewTemplateFragment()
        val adapter = EditPagerAdapter(supportFragmentManager)
        adapter.fragments.add(homeFragment!!)
        adapter.titles.add("main")
        binding.viewPager.adapter = adapter
        // Keeps every page in memory; with the single page added above the limit is 1.
        binding.viewPager.offscreenPageLimit = adapter.count


        /////// Now Initialize Menu Item
        binding.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        })

        // Now process menu
        val drawerFragment = TemplateFragment()
        drawerFragment.itemClickListener = object : DrawerFragment.MenuItemClickListener {
            override fun onItemClick(index: Int) {
                // The drawer closes first, for every index, including ones with no action.
                binding.drawerLayout.closeDrawers()

                // Index routing: 7 and 8 open OneActivity with types 4 and 5, 9 shares the app, 10
                // opens the store page, 11 composes an email, and 12 opens a web page. Index 16
                // and any other value only close the drawer.
                if (index == 7) {
                    openOneActivity(4)
                } else if (index == 8) {
                    openOneActivity(5)
                } else if (index == 16) {

                } else if (index == 9) {
                    val shareBody = """
                Hey, I just found World's Best Video Status Maker app. Create any type of Video Status from this app. Get it from here:
                http://play.google.com/store/apps/details?id=${packageName}
                """.trimIndent()

                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    try {
                        // The chooser lets the user pick a sharing app; if none can handle the
                        // intent, ActivityNotFoundException is caught and a toast is shown
                        // instead.
                        startActivity(Intent.createChooser(sharingIntent, "Share App by..."))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(applicationContext, "No Application can found", Toast.LENGTH_SHORT).show()
                    }


                } else if (index == 10) {
                    openPlayStore(packageName)
                } else if (index == 11) {
                    try {
                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; any
                        // failure to start one shows the same toast.
                        val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
                            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                            .putExtra(
                                Intent.EXTRA_SUBJECT,
                                resources.getString(R.string.app_name)
                            )
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, "No Application can found", Toast.LENGTH_SHORT).show()
                    }
                } else if (index == 12) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            }

        }

        // Places the drawer menu fragment in drawerFrame, replacing what is there; commit
        // schedules the change rather than running it immediately.
        run {
            val framentManager = supportFragmentManager
            val transaction = framentManager.beginTransaction()
            transaction.replace(R.id.drawerFrame, drawerFragment)
            transaction.commit()
        }



        // 0 and 1 select ClickHandler's search branch (OneActivity type 6) and create branch
        // (PhotoActivity).
        binding.search.setOnClickListener(ClickHandler(0, this))
        binding.create.setOnClickListener(ClickHandler(1, this))
        if (BannerAds.instance == null) {
            BannerAds.instance = BannerAds()
        }
        // The banner singleton is created on first use, then shown inside adFrame.
        BannerAds.instance!!.showAdMobBanner(this, binding.adFrame)

        // Open the pending template, if any, and clear the pending id
        if (config.pushTemplate != 0) {
            // Only the first template whose type equals pushTemplate is opened. pushTemplate is
            // then reset to 0 so a later onCreate does not reopen it; if no template matches, the
            // value stays set.
            val size = config.templates.size
            for (i in 0 until size) {
                if (config.templates[i].type == config.pushTemplate) {
                    val intent = Intent(this, PreviewActivity::class.java)
                    intent.putExtra("template", config.templates[i])
                    startActivity(intent)
                    config.pushTemplate = 0
                    break
                }
            }
        }
        // Runs last, after the views, ads, menu and any pushed template are handled.
        initContent()
    }

    override fun onResume() {
        super.onResume()

        // Remove leftover zip files and all temporary files
        try {
            // listFiles returns null when a folder is missing, which counts as no files.
            val files = File(config.getZipFolderPath(this)).listFiles() ?: arrayOf()
            // Only entries whose path ends in .zip are deleted from the zip folder; other files
            // there are kept.
            for (i in files.indices) {
                val file = files[i]
                if (file.absolutePath.endsWith(".zip")) {
                    files[i].delete()
                }
            }
            val tempFiles = File(config.getTempFolderPath(this)).listFiles() ?: arrayOf()
            for (file in tempFiles) {
                // Every entry in the temp folder is deleted; File.delete returns false and leaves
                // a non-empty directory in place.
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Refresh the home list once when the flag is set
        if (config.templateUnlocked) {
            // Cleared before the refresh, so the refresh runs once per set flag even if it throws.
            config.templateUnlocked = false
            val fragment = homeFragment!!
            try {
                val adapter: RecyclerView.Adapter<*>? = fragment.adapter
                // A null adapter skips the refresh, and the flag is already cleared, so no later
                // resume retries it.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
