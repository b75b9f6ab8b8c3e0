/*
 * Builds a report form dialog that Back or an outside tap can dismiss. onCreate inflates
 * dialog_report and sizes the panel, close view, title, three radio options, message and email
 * fields, and submit button. All sizes are scaled against a 720x1280 reference using
 * settings.maxWidth and maxHeight, and setupViews is called at the end. emailPattern holds a
 * regular expression for checking an address.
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
import app.dialogs.LoaderDialog
import app.ui.base.BaseFontDialog
import app.ui.binding.RadioFormBaseBinding

abstract class BaseReportDialog(context: Context):
    BaseFontDialog(context) {

    var binding: RadioFormBaseBinding? = null
    var loaderDialog: LoaderDialog? = null
    var templateType: Int = 0
    var emailPattern: String = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate<RadioFormBaseBinding>(LayoutInflater.from(getContext()), R.layout.dialog_report, null, false)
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
        val itemParams = LinearLayout.LayoutParams(sizes, sizes)
        itemParams.gravity = Gravity.RIGHT
        // Both margins scale with maxWidth, so at maxWidth 1080 the close view sits 1080*15/720 =
        // 22 px from the top and right edges.
        itemParams.topMargin = settings!!.maxWidth * 15 / 720
        itemParams.rightMargin = settings!!.maxWidth * 15 / 720
        binding!!.close.setLayoutParams(itemParams)
        applyScaledStyle(binding!!.title, 35)

        applyScaledStyle(binding!!.copy, 30)
        applyScaledStyle(binding!!.nudity, 30)
        applyScaledStyle(binding!!.other, 30)

        // Vertical padding of maxHeight*20/1280 on each option (30 px at 1920) sets the spacing
        // between the radio rows.
        binding!!.copy.setPadding(0, settings!!.maxHeight * 20 / 1280, 0, settings!!.maxHeight * 20 / 1280)
        binding!!.nudity.setPadding(0, settings!!.maxHeight * 20 / 1280, 0, settings!!.maxHeight * 20 / 1280)
        binding!!.other.setPadding(0, settings!!.maxHeight * 20 / 1280, 0, settings!!.maxHeight * 20 / 1280)

        val listParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        listParams.topMargin = settings!!.maxHeight * 40 / 1280
        listParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        listParams.leftMargin = settings!!.maxWidth * 25 / 720
        binding!!.radioGroup.setLayoutParams(listParams)

        val sizeParams = settings!!.maxHeight * 90 / 1280
        val titlesParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sizeParams)
        titlesParams.leftMargin = settings!!.maxWidth * 25 / 720
        titlesParams.rightMargin = settings!!.maxWidth * 25 / 720
        // The same LayoutParams object is given to both message and email, so both get identical
        // boxes 90/1280 of maxHeight high, and any later change to that object affects both.
        binding!!.message.setLayoutParams(titlesParams)
        binding!!.email.setLayoutParams(titlesParams)
        applyScaledStyle(binding!!.message, 30)
        applyScaledStyle(binding!!.email, 30)

        val descSizes = settings!!.maxHeight * 70 / 1280
        val subParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, descSizes)
        subParams.topMargin = settings!!.maxHeight * 40 / 1280
        subParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        subParams.leftMargin = settings!!.maxWidth * 40 / 720
        subParams.rightMargin = settings!!.maxWidth * 40 / 720
        // Submit is 70/1280 of maxHeight high (105 px at 1920) and inset 40/720 of maxWidth on
        // each side.
        binding!!.submit.setLayoutParams(subParams)
        applyScaledStyle(binding!!.submit, 30)

        setupViews()

    }

}
