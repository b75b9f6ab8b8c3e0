/*
 * Abstract base activity that holds the shared AdConfig and offers helpers for Play Store links,
 * media scanning, scaled fonts and typeface-styled toasts. Its onCreate applies a light status bar
 * and keep-screen-on, then asks the shared InterstitialAdController to show an interstitial; a
 * back press dispatches the back event and then makes the same request. Subclasses must implement
 * checkForUpdate.
 */
package com.alvora.video.status.maker.binding

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdController
import app.util.AdConfig
import java.io.File

abstract class ActivityBinding : AppCompatActivity() {
    @JvmField
    var config: AdConfig

    /**
     * Runs at construction, before onCreate, so config is ready for any method; every activity
     * built on this class shares the same AdConfig instance.
     */
    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        config = AdConfig.instance!!
    }

    abstract fun checkForUpdate()

    /**
     * Example: "/sdcard/themes/love.zip" becomes "love"; a path without "/" is kept whole, and
     * every ".zip" in the name is removed, not just a trailing one.
     */
    fun getZipBaseName(path: String): String {
        var name = path.substring(path.lastIndexOf("/") + 1)
        name = name.replace(".zip", "")
        return name
    }

    fun openPlayStore(packageName: String) {
        // The market scheme is tried first; if no app handles it, startActivity throws and the web
        // store URL is tried, and a second failure is only logged.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun scanMediaFile(path: String) {
        try {
            // Both the legacy scan broadcast and MediaScannerConnection are used, so the file is
            // announced by either mechanism; the path is not checked for existence first.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(path))
            sendBroadcast(intent)

            MediaScannerConnection.scanFile(
                this,
                arrayOf(path),
                null,
                NoOpScanListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scan results are discarded; nothing waits on the scan finishing.
     */
    object NoOpScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    // Text size in pixels, scaled against a 720 px design width
    fun applyScaledFont(view: View?, designBaseSize: Int) {
        // Example: with maxWidth 1080 and a base size of 30, the text is set to 1080 * 30 / 720 =
        // 45 px. A null view or one that is not a text view is left unchanged.
        if (view is TextView) {
            val tv = view
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (config.maxWidth * designBaseSize / 720).toFloat())
            tv.typeface = config.typeface
        } else if (view is EditText) {
            val et = view
            et.setTextSize(TypedValue.COMPLEX_UNIT_PX, (config.maxWidth * designBaseSize / 720).toFloat())
            et.typeface = config.typeface
        } else if (view is Button) {
            val btn = view
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (config.maxWidth * designBaseSize / 720).toFloat())
            btn.typeface = config.typeface
        } else if (view is RadioButton) {
            val rb = view
            rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, (config.maxWidth * designBaseSize / 720).toFloat())
            rb.typeface = config.typeface
        } else if (view is CheckBox) {
            val cb = view
            cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, (config.maxWidth * designBaseSize / 720).toFloat())
            cb.typeface = config.typeface
        }
    }

    fun showToast(msg: String?) {
        try {
            val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
            // Relies on the toast's default view being a LinearLayout with the text as its first
            // child; if the view is null or laid out differently, the cast or the !! throws and
            // the catch shows a plain, unstyled toast with the same message.
            val toastLayout = toast.view as LinearLayout?
            val toastTV = toastLayout!!.getChildAt(0) as TextView
            toastTV.typeface = config.typeface
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        // The shared controller is created on first use, so it lives across activities.
        if (InterstitialAdController.instance == null) {
            InterstitialAdController.instance = InterstitialAdController()
        }
        val controller = InterstitialAdController.instance!!
        controller.showInterstitial(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Keeps the screen on for as long as this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (InterstitialAdController.instance == null) {
            InterstitialAdController.instance = InterstitialAdController()
        }
        val controller = InterstitialAdController.instance!!
        // Requested on every creation, so each new activity built on this base asks for an
        // interstitial.
        controller.showInterstitial(this)
    }
}
