/*
 * Untitled loading spinner on a transparent window that cannot be cancelled, sized from the screen
 * width in settings. Callers use showSafely and dismissSafely, which skip the call when the dialog
 * is already in the wanted state and swallow any exception it throws.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseFontDialog
import app.ui.binding.LoaderFrameBinding
import com.alvora.video.status.maker.R

class LoaderDialog(context: Context) : BaseFontDialog(context) {
    private var binding: LoaderFrameBinding? = null

    fun dismissSafely() {
        if (isShowing) {
            try {
                dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun showSafely() {
        try {
            if (!isShowing) {
                show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_loader,
            null,
            false
        )
        setContentView(binding!!.root)
        // Neither back nor a tap outside closes it, so only dismissSafely or dismiss can.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Sizes scale from a 720-wide layout: with maxWidth 1080 the frame is 1080*270/720 = 405
        // px square and the spinner is 1080*80/720 = 120 px, with integer division truncating.
        var pixels = settings!!.maxWidth * 270 / 720
        val frameParams = FrameLayout.LayoutParams(pixels, pixels, Gravity.CENTER)
        binding!!.mainFrame.layoutParams = frameParams
        pixels = settings!!.maxWidth * 80 / 720
        val loaderParams = FrameLayout.LayoutParams(pixels, pixels, Gravity.CENTER)
        binding!!.loader.layoutParams = loaderParams
        binding!!.loader.setIndicatorColor(context.resources.getColor(R.color.black))
    }

    public override fun setupViews() {}
}
