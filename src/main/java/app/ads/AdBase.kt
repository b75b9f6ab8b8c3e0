/*
 * Holds the shared state and helpers that ad controllers inherit. One process-wide AdConfig
 * supplies the screen width, height and typeface, and the three inflate methods build native-ad
 * layouts whose text, heights, margins and padding are scaled from those values against a 720x1280
 * reference. applyScaledText is the common text-sizing step. loadImage checks the ads directory
 * for a local file before falling back to the raw value. openStoreOrLink opens a web link or a
 * store page. Subclasses keep their loaded ad objects, the cooldown timer and the canShowAd flag
 * in the fields declared here.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.download.ImageLoader
import app.dialogs.CloseDialog
import app.ui.binding.NativeAdBaseBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeAdItemBinding
import app.util.AdConfig
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.alvora.video.status.maker.R
import java.io.File

open class AdBase {

    /**
     * Points at the shared AdConfig instance set in init, so a change made through one controller
     * is seen by every other one; all scaling below reads maxWidth and maxHeight from it.
     */
    var config: AdConfig
    /**
     * Kept so that a new cooldown can cancel the running one before it starts another.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Cleared when a cooldown starts and set back to true by the timer's onFinish; while it is
     * false, showInterstitial returns at once.
     */
    var canShowAd = true
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null

    var nativeAd: NativeAd? = null
    /**
     * Set to true once a load attempt ends, whether or not it succeeded, and also when
     * interstitials are switched off; it means the attempt is over, not that an ad is present.
     */
    var adLoaded = false
    var adDialog: CloseDialog? = null

    /**
     * Creates the shared config on first use, then every instance takes that same object.
     */
    init {

        if (AdConfig.instance == null)
            AdConfig.instance = AdConfig()

        config = AdConfig.instance!!

    }

    /**
     * Returns a BitmapDrawable's own bitmap when it has one, without drawing; any other drawable
     * is rendered into a new ARGB_8888 bitmap of its intrinsic size.
     */
    fun toBitmap(drawable: Drawable): Bitmap {

        if (drawable is BitmapDrawable) {

            val bitmapDrawable: BitmapDrawable = drawable

            if (bitmapDrawable.bitmap != null)
                return bitmapDrawable.bitmap
        }

        // Drawables with no intrinsic size report zero or -1 (a color drawable, for example); a
        // 1x1 bitmap keeps createBitmap from getting a non-positive size.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(bitmap)
        // Without bounds the drawable has no area to paint into, so the bitmap would stay blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap

    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the view. The action
     * button's height is maxHeight*60/1280: on a 1920-pixel-high screen that is 90 px, with a top
     * margin of 1920*5/1280 = 7 after integer division. The icon row is hidden in this layout.
     */
    fun inflateNativeBanner(context: Context?): NativeAdBinding {

        val nativeAdBinding: NativeAdBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.native_banner, null, false
        )

        applyScaledText(nativeAdBinding.ad, 14)
        applyScaledText(nativeAdBinding.title, 25)
        applyScaledText(nativeAdBinding.action, 30)

        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            config.maxHeight * 60 / 1280
        )
        layoutParams.topMargin = config.maxHeight * 5 / 1280

        nativeAdBinding.action.layoutParams = layoutParams

        nativeAdBinding.iconLinear.visibility = View.GONE
        // The right padding is twice the others; on a 1080-wide screen this gives 15, 15, 30, 15
        // px.
        nativeAdBinding.ad.setPadding(
            config.maxWidth * 10 / 720,
            config.maxWidth * 10 / 720,
            config.maxWidth * 20 / 720,
            config.maxWidth * 10 / 720
        )

        return nativeAdBinding
        
    }

    /**
     * Uses the banner's scaling scheme but also sizes the body text and keeps the icon row
     * visible. The action height is maxHeight*70/1280, and the icon is a square maxWidth*70/720 on
     * a side, which is 105 px on a 1080-wide screen.
     */
    fun inflateNativeDialog(context: Context?): NativeAdItemBinding {

        val nativeAdItemBinding: NativeAdItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.native_dialog, null, false
        )

        applyScaledText(nativeAdItemBinding.ad, 14)
        applyScaledText(nativeAdItemBinding.title, 24)
        applyScaledText(nativeAdItemBinding.body, 22)
        applyScaledText(nativeAdItemBinding.action, 30)

        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            config.maxHeight * 70 / 1280
        )
        layoutParams.topMargin = config.maxHeight * 10 / 1280
        nativeAdItemBinding.action.layoutParams = layoutParams

        // Each view gets a newly built LayoutParams; only the local variable is reused, so no two
        // views share one params object.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = config.maxHeight * 10 / 1280
        nativeAdItemBinding.iconLinear.layoutParams = layoutParams

        layoutParams = LinearLayout.LayoutParams(
            config.maxWidth * 70 / 720,
            config.maxWidth * 70 / 720
        )
        layoutParams.leftMargin = config.maxWidth * 10 / 720
        nativeAdItemBinding.icon.layoutParams = layoutParams

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = config.maxWidth * 10 / 720
        layoutParams.rightMargin = config.maxWidth * 10 / 720
        nativeAdItemBinding.titleLinear.layoutParams = layoutParams

        nativeAdItemBinding.ad.setPadding(
            config.maxWidth * 10 / 720,
            config.maxWidth * 10 / 720,
            config.maxWidth * 20 / 720,
            config.maxWidth * 10 / 720
        )

        return nativeAdItemBinding

    }

    /**
     * Builds the same measurements as inflateNativeDialog from a different layout; the one
     * difference is the ad label's left padding.
     */
    fun inflateNativeMain(context: Context?): NativeAdBaseBinding {

        val nativeAdBaseBinding: NativeAdBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.native_main, null, false
        )

        applyScaledText(nativeAdBaseBinding.ad, 14)
        applyScaledText(nativeAdBaseBinding.title, 24)
        applyScaledText(nativeAdBaseBinding.body, 22)
        applyScaledText(nativeAdBaseBinding.action, 30)

        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            config.maxHeight * 70 / 1280
        )
        layoutParams.topMargin = config.maxHeight * 10 / 1280
        nativeAdBaseBinding.action.layoutParams = layoutParams

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = config.maxHeight * 10 / 1280
        nativeAdBaseBinding.iconLinear.layoutParams = layoutParams

        layoutParams = LinearLayout.LayoutParams(
            config.maxWidth * 70 / 720,
            config.maxWidth * 70 / 720
        )
        layoutParams.leftMargin = config.maxWidth * 10 / 720
        nativeAdBaseBinding.icon.layoutParams = layoutParams

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = config.maxWidth * 10 / 720
        layoutParams.rightMargin = config.maxWidth * 10 / 720
        nativeAdBaseBinding.titleLinear.layoutParams = layoutParams

        // The left padding here is 20 units, where the dialog layout uses 10.
        nativeAdBaseBinding.ad.setPadding(
            config.maxWidth * 20 / 720,
            config.maxWidth * 10 / 720,
            config.maxWidth * 20 / 720,
            config.maxWidth * 10 / 720
        )

        return nativeAdBaseBinding

    }

    /**
     * If image names a file that exists in the ads directory, the full path is loaded; otherwise
     * the value is passed to the loader unchanged. The shared ImageLoader is created the first
     * time either branch needs it.
     */
    fun loadImage(context: Context?, image: String, imageView: ImageView?) {

        val adPath =
            config.getAdsDir(context) + File.separator + image

        if (File(adPath).exists()) {

            if (ImageLoader.instance == null)
                ImageLoader.instance = ImageLoader()

            ImageLoader.instance!!.loadImage(
                context,
                config.getAdsDir(context) + File.separator + image,
                imageView
            )

        } else {

            if (ImageLoader.instance == null)
                ImageLoader.instance = ImageLoader()

            ImageLoader.instance!!.loadImage(context, image, imageView)

        }

    }

    /**
     * A value starting with "http" is opened as a web URI. Any other value is treated as a package
     * id: it first tries the market: scheme, and if no app handles that, it opens the store's web
     * page. NEW_TASK is added because the context may not be an Activity. A failure is only
     * printed, and the caller gets no result either way.
     */
    fun openStoreOrLink(context: Context, packageName: String) {

        if (packageName.startsWith("http")) {

            try {

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(packageName))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else {

            try {

                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            } catch (e1: java.lang.Exception) {

                try {

                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + packageName
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * size is given in units of a 720-pixel-wide reference and set in raw pixels. Size 30 on a
     * 1080-wide screen gives 1080*30/720 = 45 px. The integer division truncates before toFloat,
     * so size 14 at a width of 1000 gives 19, not 19.44. A null view, or a view that is not
     * text-based, is left as it is.
     */
    fun applyScaledText(view: View?, size: Int) {

        when (view) {

            is TextView -> {
                val textView: TextView = view
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (config.maxWidth * size / 720).toFloat()
                )
                textView.typeface = config.typeface
            }

            is EditText -> {
                val editText: EditText = view
                editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (config.maxWidth * size / 720).toFloat()
                )
                editText.typeface = config.typeface
            }

            is Button -> {
                val button: Button = view
                button.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (config.maxWidth * size / 720).toFloat()
                )
                button.typeface = config.typeface
            }

            is RadioButton -> {
                val rb: RadioButton = view
                rb.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (config.maxWidth * size / 720).toFloat()
                )
                rb.typeface = config.typeface
            }

            is CheckBox -> {
                val cb: CheckBox = view
                cb.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (config.maxWidth * size / 720).toFloat()
                )
                cb.typeface = config.typeface
            }

        }

    }

}
