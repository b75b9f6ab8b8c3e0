/*
 * Shows a dialog, which the user cannot cancel, for picking a canvas aspect ratio from a fixed
 * list. onCreate inflates the layout and sizes every view from settings' maxWidth and maxHeight
 * against a 720 by 1280 reference. It then builds one square cell per CanvasRatio, each holding a
 * label shaped to that ratio. Each cell goes into group1, group2 or group3 by its column and gets
 * a CanvasItemClickListener, which updates selectedCanvas and recolours canvasButtons. setupViews
 * runs only after all cells and the initial selection exist.
 */
package app.ui.canvas.picker

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.model.canvas.CanvasRatio
import app.ui.base.BaseFontDialog
import app.ui.binding.DialogBinding
import com.alvora.video.status.maker.R
import java.util.ArrayList

abstract class CanvasPickerDialog(context: Context) : BaseFontDialog(context) {
    /**
     * Null until onCreate inflates the layout; every later access uses !!.
     */
    var binding: DialogBinding? = null
    /**
     * Set to the first entry in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedCanvas: CanvasRatio
    var canvasList: ArrayList<CanvasRatio> = ArrayList()
    /**
     * Runs parallel to canvasList: the button at index i shows canvasList[i], and the click
     * listener relies on that.
     */
    val canvasButtons: ArrayList<TextView> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_canvas, null, false)
        setContentView(binding!!.getRoot())
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Sizes scale from a 720-wide reference. With maxWidth 1080 the panel is 1080*670/720 =
        // 1005 px wide and the padding is 1080*15/720 = 22 px.
        val mainParams = FrameLayout.LayoutParams(settings!!.maxWidth * 670 / 720, FrameLayout.LayoutParams.WRAP_CONTENT)
        mainParams.gravity = Gravity.CENTER
        binding!!.mainLinear.setLayoutParams(mainParams);
        binding!!.mainLinear.setPadding(settings!!.maxWidth * 15 / 720,settings!!.maxWidth*15/720,settings!!.maxWidth*15/720,settings!!.maxWidth*15/720)

        val closeButtonParams = LinearLayout.LayoutParams(settings!!.maxHeight*40/1280,settings!!.maxHeight*40/1280)
        closeButtonParams.gravity = Gravity.RIGHT
        binding!!.close.setLayoutParams(closeButtonParams)

        applyScaledStyle(binding!!.title, 32)
        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleParams.topMargin = settings!!.maxHeight*10/1280
        titleParams.bottomMargin = settings!!.maxHeight*30/1280
        binding!!.title.setLayoutParams(titleParams);

        val okTextParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        okTextParams.topMargin = settings!!.maxHeight * 50 / 1280
        okTextParams.bottomMargin = settings!!.maxHeight * 20 / 1280
        okTextParams.leftMargin = settings!!.maxWidth * 40 / 720
        okTextParams.rightMargin = settings!!.maxWidth * 40 / 720
        binding!!.okText.setLayoutParams(okTextParams)
        binding!!.okText.setPadding(settings!!.maxWidth*50/720,settings!!.maxWidth*20/720,settings!!.maxWidth*50/720,settings!!.maxWidth*20/720)
        applyScaledStyle(binding!!.okText, 30)

        // Column 1 holds the square ratios, column 2 the taller ones and column 3 the wider ones.
        // Auto carries 1:1 values.
        canvasList = ArrayList()
        canvasList.add(CanvasRatio("Auto", 1, 1, 1));
        canvasList.add(CanvasRatio("1:1", 1, 1, 1));
        canvasList.add(CanvasRatio("1:2", 1, 2, 2));
        canvasList.add(CanvasRatio("2:3", 2, 3, 2));
        canvasList.add(CanvasRatio("3:4", 3, 4, 2));
        canvasList.add(CanvasRatio("4:5", 4, 5, 2));
        canvasList.add(CanvasRatio("9:16", 9, 16, 2));
        canvasList.add(CanvasRatio("2:1", 2, 1, 3));
        canvasList.add(CanvasRatio("3:2", 3, 2, 3));
        canvasList.add(CanvasRatio("4:3", 4, 3, 3));
        canvasList.add(CanvasRatio("5:4", 5, 4, 3));
        canvasList.add(CanvasRatio("16:9", 16, 9, 3));
        // Auto starts selected, so its button gets the highlighted style in the loop below.
        selectedCanvas = canvasList[0]
        // Cleared so indexes restart at zero and stay aligned with the freshly built canvasList.
        canvasButtons.clear()

        for (index in 0 until canvasList.size) {
            var frameLayout = FrameLayout(context)
            val frameLayoutParams = LinearLayout.LayoutParams(settings!!.maxWidth * 100 / 720, settings!!.maxWidth * 100 / 720)
            frameLayoutParams.leftMargin = (settings!!.maxWidth * 10 / 720)
            frameLayoutParams.rightMargin = (settings!!.maxWidth * 10 / 720)
            frameLayoutParams.topMargin = (settings!!.maxHeight * 10 / 1280)
            frameLayoutParams.bottomMargin = (settings!!.maxHeight * 10 / 1280)
            frameLayout.setLayoutParams(frameLayoutParams)

            val canvas = canvasList[index]
            var canvasButton: TextView = TextView(context)
            canvasButton.gravity = Gravity.CENTER
            canvasButton.text=canvas.name
            canvasButton.setTextColor(context.getResources().getColor(R.color.white))
            canvasButton.setBackgroundResource(R.drawable.gradient_5)
            applyScaledStyle(canvasButton, 27)

            // Fit the button into the square cell keeping the canvas aspect ratio
            if (canvas.width > canvas.height) {
                val width = settings!!.maxWidth * 100 / 720
                // Integer division truncates. For 16:9 with maxWidth 1080 the cell is 150, so the
                // label is 150 wide and 9*150/16 = 84 high.
                val height = (canvas.height * width) / canvas.width
                canvasButton.setLayoutParams(FrameLayout.LayoutParams(width, height, Gravity.CENTER))
            } else if (canvas.height > canvas.width) {
                val height = settings!!.maxWidth * 100 / 720
                // Mirrors the wider case: 9:16 gives a label 84 wide and 150 high.
                val width = (canvas.width * height) / canvas.height
                canvasButton.setLayoutParams(
                    FrameLayout.LayoutParams(
                        width,
                        height,
                        Gravity.CENTER
                    )
                )
            } else {
                // Equal width and height, including Auto, fill the whole cell.
                val size = settings!!.maxWidth * 100 / 720
                canvasButton.setLayoutParams(FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            }
            // Overrides the gradient style set above for every label except the current selection.
            if (selectedCanvas===canvas) {
                canvasButton.setBackgroundResource(R.drawable.gradient_5)
                canvasButton.setTextColor(context.getResources().getColor(R.color.white))
            } else {
                canvasButton.setBackgroundResource(R.drawable.white_5)
                canvasButton.setTextColor(context.getResources().getColor(R.color.black))
            }
            frameLayout.addView(canvasButton)
            canvasButtons.add(canvasButton)
            // The listener sits on the cell, not the label, so a tap anywhere in the cell selects
            // it.
            frameLayout.setOnClickListener(CanvasItemClickListener(this,canvas))

            // A column other than 1, 2 or 3 leaves the cell out of the layout, though its button
            // still sits in canvasButtons.
            if (canvasList[index].column==1) {
                binding!!.group1.addView(frameLayout)
            } else if (canvasList[index].column==2) {
                binding!!.group2.addView(frameLayout)
            } else if (canvasList[index].column==3) {
                binding!!.group3.addView(frameLayout)
            }
        }
        setupViews()
    }
}
