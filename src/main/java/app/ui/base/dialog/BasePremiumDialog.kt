/*
 * Sets up a premium prompt dialog that neither Back nor an outside tap can dismiss. onCreate
 * inflates dialog_premium and centres a panel 670/720 of settings.maxWidth wide. It then sizes the
 * close view, title, description, watch button and its icon, and calls setupViews last. Widths and
 * horizontal spacing scale from maxWidth over 720, while heights and vertical spacing scale from
 * maxHeight over 1280.
 */
package app.ui.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import app.ui.base.BaseFontDialog
import app.ui.binding.WatchBaseBinding

abstract class BasePremiumDialog(context: Context):
    BaseFontDialog(context) {

    var binding: WatchBaseBinding? = null
    var dialogType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate<WatchBaseBinding>(LayoutInflater.from(getContext()), R.layout.dialog_premium, null, false)
        setContentView(binding!!.getRoot())
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Sizes are scaled against a 720x1280 reference screen
        val layoutSetup = FrameLayout.LayoutParams(
            settings!!.maxWidth * 670 / 720,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER)
        // Integer arithmetic truncates: maxWidth 1080 gives a panel 1080*670/720 = 1005 px wide
        // and padding of 1080*15/720 = 22 px, with the .5 dropped.
        binding!!.mainLinear.setLayoutParams(layoutSetup)

        binding!!.mainLinear.setPadding(
            settings!!.maxWidth * 15 / 720, settings!!.maxWidth * 15 / 720,
            settings!!.maxWidth * 15 / 720, settings!!.maxWidth * 15 / 720)

        val header = settings!!.maxHeight * 40 / 1280
        val headerParams = LinearLayout.LayoutParams(header, header)
        headerParams.gravity = Gravity.RIGHT
        binding!!.close.setLayoutParams(headerParams)
        applyScaledStyle(binding!!.title, 32)
        applyScaledStyle(binding!!.desc, 28)

        // The title keeps wrap-content size, with 10 and 30 reference-pixel margins above and
        // below, scaled by maxHeight.
        var itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemParams.topMargin = settings!!.maxHeight * 10 / 1280
        itemParams.bottomMargin = settings!!.maxHeight * 30 / 1280
        binding!!.title.setLayoutParams(itemParams)

        itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemParams.topMargin = settings!!.maxHeight * 50 / 1280
        itemParams.bottomMargin = settings!!.maxHeight * 20 / 1280

        itemParams.leftMargin = settings!!.maxWidth * 40 / 720
        itemParams.rightMargin = settings!!.maxWidth * 40 / 720

        // The button stays wrap-content, so its size comes from its content plus the 50/720
        // horizontal and 20/720 vertical padding set next.
        binding!!.watchBtn.setLayoutParams(itemParams)
        binding!!.watchBtn.setPadding(
            settings!!.maxWidth * 50 / 720, settings!!.maxWidth * 20 / 720,
            settings!!.maxWidth * 50 / 720, settings!!.maxWidth * 20 / 720
        )

        val cover = settings!!.maxHeight * 50 / 1280
        // The icon is a square of maxHeight*50/1280, for example 75 px at 1920, with a
        // width-scaled gap on its right before the watch text.
        itemParams = LinearLayout.LayoutParams(cover, cover)
        itemParams.rightMargin = settings!!.maxWidth * 10 / 720
        binding!!.watchIcon.setLayoutParams(itemParams)
        applyScaledStyle(binding!!.watchText, 30)

        // Called only after all sizes are applied, so whatever it does runs on the fully sized
        // views.
        setupViews()
    }

}
