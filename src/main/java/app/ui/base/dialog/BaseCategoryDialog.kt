/*
 * Abstract dialog on a transparent window that lists categories in a RecyclerView with a title
 * bar, and can be dismissed with back or an outside touch. Its sizes are fractions of settings
 * measured against a 720x1280 reference, and setupViews runs last so subclasses can fill the list
 * once the layout is sized.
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
import androidx.recyclerview.widget.DividerItemDecoration
import app.model.KeyValue
import app.ui.base.BaseFontDialog
import app.ui.binding.RecyclerTitleBinding
import com.alvora.video.status.maker.R

abstract class BaseCategoryDialog(context: Context) : BaseFontDialog(context) {
    var categories: ArrayList<KeyValue> = ArrayList()
    var binding: RecyclerTitleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_category, null, false)
        setContentView(binding!!.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // A 670/720 by 1000/1280 box, so a 1080x1920 screen gives 1005 x 1500 px; the bottom
        // padding adds a scaled 40/1280 of height below the list.
        val mainWidth = settings!!.maxWidth * 670 / 720
        val mainHeight = settings!!.maxHeight * 1000 / 1280
        val mainParams = FrameLayout.LayoutParams(mainWidth, mainHeight, Gravity.CENTER)
        binding!!.mainLinear.layoutParams = mainParams
        binding!!.mainLinear.setPadding(0, 0, 0, settings!!.maxHeight * 40 / 1280)

        val titleHeight = settings!!.maxHeight * 100 / 1280
        val titleParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight)
        binding!!.title.layoutParams = titleParams
        applyScaledStyle(binding!!.title, 35)

        // Draws a vertical-orientation divider between each pair of list rows.
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(binding!!.recyclerView.context, DividerItemDecoration.VERTICAL))

        setupViews()
    }
}
