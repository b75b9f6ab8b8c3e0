/*
 * Builds a fixed-layout text-editing dialog. onCreate inflates the dialog_text layout and sizes
 * the panel, close view, list and OK button by scaling settings.maxWidth and maxHeight against a
 * 720x1280 reference. It then hands control to setupViews. The StickerItem entries are kept in
 * textsArrayList and read back through getTexts, and an EditFieldAdapter can be held alongside
 * them.
 */
package app.dialog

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
import app.model.StickerItem
import app.ui.adapter.EditFieldAdapter
import app.ui.base.BaseFontDialog
import app.ui.binding.RecyclerTitleBaseBinding

abstract class TextDialog(context: Context):
    BaseFontDialog(context) {

    /**
     * Must be assigned before getTexts is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textsArrayList: ArrayList<StickerItem>
    var binding: RecyclerTitleBaseBinding? = null
    var adapter: EditFieldAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContentView, because Android rejects window features requested
        // after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate<RecyclerTitleBaseBinding>(LayoutInflater.from(getContext()), R.layout.dialog_text, null, false)
        setContentView(binding!!.getRoot())
        // With both flags off, neither Back nor an outside tap dismisses the dialog, so it closes
        // only when code dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Sizes are scaled against a 720x1280 reference screen
        val layoutSetup = FrameLayout.LayoutParams(
            settings!!.maxWidth * 670 / 720,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER)
        binding!!.mainLinear.setLayoutParams(layoutSetup)
        binding!!.mainLinear.setPadding(
            settings!!.maxWidth * 15 / 720, settings!!.maxWidth * 15 / 720,
            settings!!.maxWidth * 15 / 720, settings!!.maxWidth * 15 / 720)

        // The close view is a square sized from the height; maxHeight 1920 gives 1920*40/1280 = 60
        // px.
        val sizes = settings!!.maxHeight * 40 / 1280
        val headerParams = LinearLayout.LayoutParams(sizes, sizes)
        headerParams.gravity = Gravity.RIGHT
        binding!!.close.setLayoutParams(headerParams)

        var itemParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemParams.topMargin = settings!!.maxHeight * 20 / 1280
        binding!!.recyclerView.setLayoutParams(itemParams)

        itemParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, settings!!.maxHeight * 70 / 1280)
        itemParams.topMargin = settings!!.maxHeight * 40 / 1280
        itemParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        itemParams.leftMargin = settings!!.maxWidth * 40 / 720
        itemParams.rightMargin = settings!!.maxWidth * 40 / 720
        binding!!.ok.setLayoutParams(itemParams)

        applyScaledStyle(binding!!.ok, 30)

        // Runs after every view has its final layout params, so whatever it does works on the
        // scaled sizes.
        setupViews()

    }

    fun getTexts(): ArrayList<StickerItem> {
        return textsArrayList
    }

}
