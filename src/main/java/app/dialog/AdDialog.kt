/*
 * Abstract full-screen dialog that shows an ad layout and can be dismissed with back or by
 * touching outside it. It sizes the close control from settings before handing off to the
 * setupViews hook, so subclasses see a control that is already sized.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseFontDialog
import app.ui.binding.ImageCloseBinding
import com.alvora.video.status.maker.R

abstract class AdDialog(context: Context) : BaseFontDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    var binding: ImageCloseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ads, null, false)
        setContentView(binding!!.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The side is scaled against a 720-pixel-wide reference, multiplying before dividing to
        // keep integer precision: a maxWidth of 1080 gives 1080 * 50 / 720 = 75 px.
        val closeSize = settings!!.maxWidth * 50 / 720
        val closeParams = FrameLayout.LayoutParams(closeSize, closeSize, Gravity.LEFT or Gravity.TOP)
        binding!!.close.layoutParams = closeParams

        setupViews()
    }
}
