/*
 * Builds an upload form dialog, dismissible by Back or an outside tap, with a name field, a
 * category field and an upload button. onCreate inflates dialog_upload and scales each view's size
 * and margins from settings.maxWidth over 720 and settings.maxHeight over 1280. It calls
 * setupViews once every view is sized. loaderDialog and categoryDialog are nullable fields that
 * hold the related dialogs.
 */
package app.ui.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvora.video.status.maker.R
import app.dialogs.CategoryDialog
import app.dialogs.LoaderDialog
import app.ui.base.BaseFontDialog
import app.ui.binding.EditFormBaseBinding

abstract class BaseUploadDialog(context: Context):
    BaseFontDialog(context) {

    var loaderDialog: LoaderDialog? = null
    var binding: EditFormBaseBinding? = null
    var categoryDialog: CategoryDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate<EditFormBaseBinding>(LayoutInflater.from(getContext()), R.layout.dialog_upload, null, false)
        setContentView(binding!!.getRoot())
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Sizes are scaled against a 720x1280 reference screen
        val layoutParams = FrameLayout.LayoutParams(
            settings!!.maxWidth * 670 / 720,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER)
        binding!!.mainLinear.setLayoutParams(layoutParams)

        val sizes = settings!!.maxHeight * 40 / 1280
        var itemParams = LinearLayout.LayoutParams(sizes, sizes)
        itemParams.gravity = Gravity.RIGHT
        // The top margin is width-scaled like the right one, giving 22 px at maxWidth 1080.
        itemParams.topMargin = settings!!.maxWidth * 15 / 720
        itemParams.rightMargin = settings!!.maxWidth * 15 / 720
        binding!!.close.setLayoutParams(itemParams)
        applyScaledStyle(binding!!.title, 35)

        // itemParams is replaced rather than edited, so the close view keeps its square params
        // while the title gets its own full-width ones with a 40/1280 bottom gap.
        itemParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        itemParams.bottomMargin = settings!!.maxHeight * 40 / 1280
        binding!!.title.setLayoutParams(itemParams)

        val buttonParams = settings!!.maxHeight * 90 / 1280
        val titlesParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonParams)
        titlesParams.leftMargin = settings!!.maxWidth * 25 / 720
        titlesParams.rightMargin = settings!!.maxWidth * 25 / 720
        // Name and category share one LayoutParams object, so both are 90/1280 of maxHeight high
        // (135 px at 1920) with 25/720 side margins.
        binding!!.name.setLayoutParams(titlesParams)
        binding!!.category.setLayoutParams(titlesParams)
        applyScaledStyle(binding!!.name, 30)
        applyScaledStyle(binding!!.category, 30)

        val subSize = settings!!.maxHeight * 70 / 1280
        val applyParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, subSize)
        applyParams.topMargin = settings!!.maxHeight * 40 / 1280
        applyParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        applyParams.leftMargin = settings!!.maxWidth * 40 / 720
        applyParams.rightMargin = settings!!.maxWidth * 40 / 720
        // The upload button is 70/1280 high and inset 40/720 on each side; a 1080x1920 screen
        // gives 105 px high with 60 px side margins.
        binding!!.upload.setLayoutParams(applyParams)
        applyScaledStyle(binding!!.upload, 30)

        setupViews()

    }

}
