/*
 * Runs a splash screen. onCreate sizes the icon from the display height, stores the screen size
 * and a font in config, and either calls checkForUpdate when mobile or Wi‑Fi is connected or shows
 * a dialog that closes the activity. The ConfigLoader callbacks store the returned JSON array in
 * ads: onNoUpdate goes straight to initServices, while onUpdateAvailable passes its status to the
 * subclass through onConfigLoaded. initServices starts native and interstitial ad loading plus the
 * asset and template loaders, and a successful template load leads to proceedIfPermitted.
 * proceedIfPermitted either requests the storage permissions or opens MainActivity, depending on
 * the ad state.
 */
package com.alvora.video.status.maker.binding.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.activity.MainActivity
import com.alvora.video.status.maker.binding.ActivityBinding
import app.ads.InterstitialAdController
import app.ads.NativeAdManager
import app.ads.download.AdAssetLoader
import app.ads.download.ConfigLoader
import app.ads.download.TemplateLoadTask
import app.ui.binding.IconBaseBinding
import app.ui.text.listener.SplashTimerTask
import org.json.JSONArray
import java.util.Timer

/**
 * Subclasses implement both abstract callbacks. This class does not declare config, yet every use
 * asserts it with !!, so config must be non-null by the time onCreate runs.
 */
abstract class SplashActivityBinding: ActivityBinding(), ConfigLoader.ConfigListener {

    abstract fun onPermissionGranted();
    abstract fun onConfigLoaded(status: Boolean);

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Both storage permissions are checked and requested together, and isPermissionsGranted
     * returns false as soon as either one is missing.
     */
    var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    var binding: IconBaseBinding? = null
    var timer: Timer? = null
    private var ads: JSONArray? = null;

    private fun isPermissionsGranted(): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this@SplashActivityBinding, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun proceedIfPermitted() {

        if (isPermissionsGranted()) {
            if (InterstitialAdController.instance == null) InterstitialAdController.instance = InterstitialAdController();
            // Opens the main screen when a push named a template or an ad has already loaded.
            // Only no push template with no loaded ad waits. The config must already be set, or
            // this throws.
            if (InterstitialAdController.instance!!.config!!.pushTemplate != 0 || InterstitialAdController.instance!!.adLoaded) {
                val intent = Intent(this@SplashActivityBinding, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Check again every second until the ad is ready
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                }
                timer = Timer()
                // The task first runs after 1000 ms and then every 1000 ms, and it is handed this
                // activity.
                timer!!.scheduleAtFixedRate(SplashTimerTask(this), 1000, 1000)
            }
        } else {
            // The answer arrives in onRequestPermissionsResult, which calls onPermissionGranted
            // only when the first entry was granted.
            ActivityCompat.requestPermissions(
                    this@SplashActivityBinding,
                    permissions,
                    REQUEST_CODE
            )
        }

    }

    fun showNoInternetDialog() {
        val builder = AlertDialog.Builder(this@SplashActivityBinding)
        // Because the dialog is not cancelable, the Ok button, which finishes the activity, is the
        // only way out.
        builder.setCancelable(false)
        builder.setTitle("No Internet!")
        builder.setMessage("You are not connected with Internet, Please check your Internet and try again!")
        builder.setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
            finish()
        })
        val alert = builder.create()
        alert.show()
        // Fonts are applied after show(), once the dialog's views have been inflated. The title
        // view is found by its platform id name because it has no public constant.
        alert.findViewById<TextView>(
                resources.getIdentifier("alertTitle", "id", "android")
        ).typeface = config!!.typeface
        alert.findViewById<TextView>(
                android.R.id.message
        ).typeface = config!!.typeface
        (alert.getButton(AlertDialog.BUTTON_POSITIVE) as Button).typeface = config!!.typeface
    }

    fun initServices() {
        if (NativeAdManager.instance == null) NativeAdManager.instance = NativeAdManager()
        NativeAdManager.instance!!.loadNativeAd(this@SplashActivityBinding)
        if (InterstitialAdController.instance == null) InterstitialAdController.instance = InterstitialAdController()
        InterstitialAdController.instance!!.loadAd(this@SplashActivityBinding)

        // ads is set only by the ConfigLoader callbacks below. If this runs before either
        // callback, or with a null config, it throws.
        AdAssetLoader(this@SplashActivityBinding, this.ads!!)
        // A true status continues to proceedIfPermitted, and false shows the no-internet dialog
        // instead.
        TemplateLoadTask(this@SplashActivityBinding, object : TemplateLoadTask.LoadListener {
            override fun onLoaded(status: Boolean) {
                if (status) {
                    proceedIfPermitted()
                } else {
                    showNoInternetDialog()
                }
            }
        })

    }

    override fun onUpdateAvailable(status: Boolean, config: JSONArray?) {
        // Stores the array for initServices, but leaves the next step to the subclass's
        // onConfigLoaded.
        this.ads = config;
        onConfigLoaded(status);
    }

    override fun onNoUpdate(config: JSONArray?) {
        // With no update, the array is stored first so that initServices can pass it to
        // AdAssetLoader.
        this.ads = config;
        initServices();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash) as IconBaseBinding
        var metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        config!!.maxHeight = metrics.heightPixels
        config!!.maxWidth = metrics.widthPixels
        config!!.typeface = Typeface.createFromAsset(assets, "BRLNSR.TTF")
        // The icon side scales with the screen height against 200 px at 1280. For example, a
        // 1920-pixel-high screen gives 1920*200/1280 = 300 px square, and integer division
        // truncates any remainder.
        val iconSize = config!!.maxHeight * 200 / 1280;
        val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize);
        binding!!.icon.layoutParams = layoutParams;

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device counts as online only when mobile or Wi‑Fi info exists and reports CONNECTED;
        // no other network type is checked.
        var isConnected = (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).state == NetworkInfo.State.CONNECTED) ||
                (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).state == NetworkInfo.State.CONNECTED)

        if (isConnected) {
            checkForUpdate()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is read, which is WRITE_EXTERNAL_STORAGE when the request came from
        // proceedIfPermitted.
        if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        }
    }
}
