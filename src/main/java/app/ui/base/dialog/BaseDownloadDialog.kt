/*
 * Abstract progress dialog that back presses and outside touches cannot dismiss, with a circular
 * progress view, a cancel button and an ad frame. Every size is scaled from settings against a
 * 720x1280 reference: widths, paddings and side margins use maxWidth, heights and vertical margins
 * use maxHeight. Subclasses take over through setupViews, which runs after all views are sized,
 * and they drive progress and cancel handling from there.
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
import app.ui.base.BaseFontDialog
import app.ui.binding.ProgressBaseBinding
import com.alvora.video.status.maker.R

abstract class BaseDownloadDialog(context: Context) : BaseFontDialog(context) {
    var binding: ProgressBaseBinding? = null
    var currentProgress: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_download, null, false)
        setContentView(binding!!.root)
        // With both flags off, neither back nor an outside touch closes the dialog, so it stays up
        // until code dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val mainWidth = settings!!.maxWidth * 670 / 720
        val mainParams = FrameLayout.LayoutParams(mainWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        binding!!.mainLinear.layoutParams = mainParams

        // The progress view is a square whose side is 250/720 of maxWidth, for example 375 px on a
        // 1080-wide screen, with 20/1280 of maxHeight above and below it.
        val progressSize = settings!!.maxWidth * 250 / 720
        val progressParams = LinearLayout.LayoutParams(progressSize, progressSize)
        progressParams.topMargin = settings!!.maxHeight * 20 / 1280
        progressParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        binding!!.progressView.layoutParams = progressParams
        // The scale runs from 0 to 100, and the view starts half full until a subclass sets a real
        // value.
        binding!!.progressView.setMax(100)
        binding!!.progressView.setProgress(50.0f)
        binding!!.progressView.setBottomTextSize(settings!!.maxWidth * 20 / 720)
        binding!!.progressView.setStrokeWidth(settings!!.maxWidth * 22 / 720)

        // The button's height follows maxHeight while its side margins follow maxWidth, so on
        // 1080x1920 it is 105 px tall with 60 px on each side.
        val buttonHeight = settings!!.maxHeight * 70 / 1280
        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
        buttonParams.topMargin = settings!!.maxHeight * 20 / 1280
        buttonParams.leftMargin = settings!!.maxWidth * 40 / 720
        buttonParams.rightMargin = settings!!.maxWidth * 40 / 720
        binding!!.cancel.layoutParams = buttonParams
        applyScaledStyle(binding!!.cancel, 30)

        val adParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adParams.topMargin = settings!!.maxHeight * 20 / 1280
        binding!!.adFrame.layoutParams = adParams
        // All four sides use the width ratio, so the padding stays even, at 30 px when maxWidth is
        // 1080.
        binding!!.adFrame.setPadding(
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720,
                settings!!.maxWidth * 20 / 720)

        setupViews()
    }
}
