/*
 * Builds the crop screen in onCreate. It inflates the layout through data binding and sizes the
 * toolbar button and rotation controls against a 720×1280 reference, using config.maxWidth and
 * config.maxHeight. It styles the overlay's dimmed area, frame and 2×2 grid, then hands this
 * activity to the listener objects on the crop view, overlay, wheel and buttons. Every size here
 * assumes config is populated by the time super.onCreate returns.
 */
package com.alvora.video.status.maker.binding.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.dialogs.LoaderDialog
import app.ui.binding.CropBinding
import app.ui.text.listener.CropAngleListener
import app.ui.text.listener.CropRatioListener
import app.ui.text.listener.CropRectListener
import app.ui.text.listener.WheelListener
import com.alvora.video.status.maker.R
import com.alvora.video.status.maker.binding.ActivityBinding
import com.alvora.video.status.maker.view.JennyToolbar
import app.ui.text.listener.CropClickHandler

abstract class CropActivityBinding : ActivityBinding()
{
    /**
     * Assigned by setContentView in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CropBinding
    lateinit var loaderDialog: LoaderDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CropBinding>(this, R.layout.activity_crop)
        binding.toolbar.setMenu(R.drawable.back_icon)
        binding.toolbar.setTitle("Crop")
        binding.toolbar.setupToolbar()


        // Update UI of DONE Button
        run {
            // Integer math multiplies before dividing so small factors keep precision: with
            // maxHeight 1920 the height is 55*1920/1280 = 82 (82.5 truncated).
            val height = 55 * config.maxHeight / 1280
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height,
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            )
            params.rightMargin = 20 * config.maxWidth / 720
            binding.done.layoutParams = params
            // Horizontal padding scales with width, e.g. 50*1080/720 = 75 px per side at maxWidth
            // 1080; vertical padding is zero so the fixed height above governs.
            binding.done.setPadding(50 * config.maxWidth / 720, 0, 50 * config.maxWidth / 720, 0)
            applyScaledFont(binding.done, 30)
        }


        // Update UI of Reset and Rotate Button
        run {
            val size = 60 * config.maxHeight / 1280
            // Reset and rotate share one square size, and their mirrored margins put the larger
            // one on the outer sides: at maxWidth 1080 the outer margins are 15 and the inner ones
            // 7, so the buttons sit 14 px apart.
            var params = LinearLayout.LayoutParams(size, size)
            params.leftMargin = 10 * config.maxWidth / 720
            params.rightMargin = 5 * config.maxWidth / 720
            binding.reset.layoutParams = params

            // A new params object is required because reset now holds the first one; changing that
            // instance would also move reset.
            params = LinearLayout.LayoutParams(size, size)
            params.leftMargin = 5 * config.maxWidth / 720
            params.rightMargin = 10 * config.maxWidth / 720
            binding.rotate.layoutParams = params
        }


        // Update UI of Rotation Area
        run {
            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 10 * config.maxHeight / 1280
            binding.angle.layoutParams = params
            applyScaledFont(binding.angle, 27)

            val height = 100 * config.maxHeight / 1280
            // Weight 1 lets the wheel take the space its row leaves after its siblings, while its
            // height stays fixed at 100/1280 of maxHeight.
            params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1f)
            binding.rotateScrollWheel.layoutParams = params
        }

        // The toolbar icon was set to the back icon above, so a tap is routed to onBackPressed.
        binding.toolbar.setJennyBarListener(object : JennyToolbar.JennyBarListener {
            override fun onClick() {
                onBackPressed()
            }
        })


        //// 여백 모양 설정
        var overlayView = binding.overlay
        run {
            overlayView.isCropEnabled = false

            // The same dimmed color goes to both dimmedColor and dimmedPaint; the paint draws a 1
            // px stroke rather than a fill.
            val colorDimmed = overlayView.resources.getColor(R.color.ucrop_color_default_dimmed)
            overlayView.dimmedColor = colorDimmed
            overlayView.dimmedPaint.color = colorDimmed
            overlayView.dimmedPaint.style = Paint.Style.STROKE
            overlayView.dimmedPaint.strokeWidth = 1f
        }

        //// Crop 선의 모양 설정
        run {
            val strokeSize = overlayView.resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)
            val strokeColor = overlayView.resources.getColor(R.color.ucrop_color_default_crop_frame)
            overlayView.cropFramePaint.strokeWidth = strokeSize.toFloat()
            overlayView.cropFramePaint.color = strokeColor
            overlayView.cropFramePaint.style = Paint.Style.STROKE
            // Corner strokes are three times the frame width, so a 2 px frame gets 6 px corners.
            overlayView.cropFrameCornerPaint.strokeWidth = strokeSize * 3f
            overlayView.cropFrameCornerPaint.color = strokeColor
            overlayView.cropFrameCornerPaint.style = Paint.Style.STROKE
            overlayView.showCropFrame = true
        }

        //// 가로 세로 선 모양 설정
        run {
            val strokeSize = overlayView.resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)
            val strokeColor = overlayView.resources.getColor(R.color.ucrop_color_default_crop_grid)
            overlayView.gridPaint.strokeWidth = strokeSize.toFloat()
            overlayView.gridPaint.color = strokeColor
            overlayView.gridRowCount = 2
            overlayView.gridColumnCount = 2
            overlayView.showGrid = true
        }

        binding.cropView.minScale = 0f

        //// Listener 설정
        binding.cropView.setCropBoundsChangeListener(CropRatioListener(this))
        // Each listener is built with this activity, so callbacks from the crop view, overlay and
        // wheel come back to it.
        binding.overlay.setOverlayViewChangeListener(CropRectListener(this))
        binding.cropView.setTransformImageListener(CropAngleListener(this))
        binding.rotateScrollWheel.setScrollingListener(WheelListener(this))

        // Index 0 (reset) and 1 (rotate) select which action CropClickHandler runs.
        binding.reset.setOnClickListener(CropClickHandler(0, this))
        binding.rotate.setOnClickListener(CropClickHandler(1, this))

        // Runs last, once the layout and every listener are in place.
        checkForUpdate()
    }


}
