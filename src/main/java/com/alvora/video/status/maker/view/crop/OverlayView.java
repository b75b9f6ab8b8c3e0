/*
 * Works out the crop rectangle from the view's size and the target aspect ratio, stores it in
 * cropViewRect and hands a copy to the listener, then draws around and over it. The rectangle is
 * computed when the ratio is set on a laid-out view, or at the next changed layout once a ratio
 * above zero is known, so the ratio may be set before or after layout. onDraw only reads
 * cropViewRect and the paints, which callers style through the getters; this class sets none of
 * them.
 */
package com.alvora.video.status.maker.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.crop.CropRectCallback;

/**
 * Draws the crop frame over the picture: the largest rectangle of the target aspect ratio that fits the view with a
 * margin, the area outside it dimmed, a grid and corner marks inside. The listener hears the rectangle when it changes.
 */
public class OverlayView extends View {
    /**
     * getCropViewRect returns this object itself, so a caller that holds it sees later
     * recomputations; the listener gets a fresh copy each time.
     */
    private final RectF cropViewRect = new RectF();
    private final Paint dimmedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cropFrameCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint();
    private boolean cropEnabled = true;
    private boolean showCropFrame = true;
    private boolean showGrid = true;
    private int dimmedColor = 0x8C000000;
    private int gridRowCount = 2;
    private int gridColumnCount = 2;
    private float targetAspectRatio;
    private CropRectCallback listener;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCropEnabled() { return cropEnabled; }
    public void setCropEnabled(boolean enabled) { cropEnabled = enabled; }
    public boolean getShowCropFrame() { return showCropFrame; }
    public void setShowCropFrame(boolean show) { showCropFrame = show; invalidate(); }
    public boolean getShowGrid() { return showGrid; }
    public void setShowGrid(boolean show) { showGrid = show; invalidate(); }
    public int getDimmedColor() { return dimmedColor; }
    public void setDimmedColor(int color) { dimmedColor = color; invalidate(); }
    public Paint getDimmedPaint() { return dimmedPaint; }
    public Paint getCropFramePaint() { return cropFramePaint; }
    public Paint getCropFrameCornerPaint() { return cropFrameCornerPaint; }
    public Paint getGridPaint() { return gridPaint; }
    public int getGridRowCount() { return gridRowCount; }
    public void setGridRowCount(int count) { gridRowCount = count; invalidate(); }
    public int getGridColumnCount() { return gridColumnCount; }
    public void setGridColumnCount(int count) { gridColumnCount = count; invalidate(); }

    public void setOverlayViewChangeListener(CropRectCallback listener) {
        this.listener = listener;
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (getWidth() > 0) {
            setupCropBounds();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && targetAspectRatio > 0) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        // The margin is a twentieth of the shorter side and is kept free on all four edges before
        // the ratio is fitted.
        float margin = Math.min(getWidth(), getHeight()) / 20f;
        float width = getWidth() - 2 * margin, height = getHeight() - 2 * margin;
        // Whichever side is too long for the ratio is shortened. On a 1000x800 view with ratio 1,
        // the margin is 40 and the space is 920x720; since 920/720 is above 1, the width becomes
        // 720 and the rectangle runs from 140,40 to 860,760.
        if (width / height > targetAspectRatio) {
            width = height * targetAspectRatio;
        } else {
            height = width / targetAspectRatio;
        }
        float left = (getWidth() - width) / 2, top = (getHeight() - height) / 2;
        cropViewRect.set(left, top, left + width, top + height);
        if (listener != null) {
            listener.onCropRectChanged(new RectF(cropViewRect));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle stays empty until it is first computed, so nothing is drawn before both a
        // ratio and a size are known.
        if (cropViewRect.isEmpty()) {
            return;
        }
        RectF r = cropViewRect;
        fill.setColor(dimmedColor);
        // Four strips cover everything outside the rectangle with dimmedColor without painting
        // over it; dimmedPaint then draws on the rectangle itself.
        canvas.drawRect(0, 0, getWidth(), r.top, fill);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), fill);
        canvas.drawRect(0, r.top, r.left, r.bottom, fill);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, fill);
        canvas.drawRect(r, dimmedPaint);
        if (showGrid) {
            for (int i = 1; i <= gridRowCount; i++) {
                // The rows split the height into count + 1 bands, so with the default of 2 the
                // lines fall at a third and two thirds.
                float y = r.top + r.height() * i / (gridRowCount + 1);
                canvas.drawLine(r.left, y, r.right, y, gridPaint);
            }
            for (int i = 1; i <= gridColumnCount; i++) {
                float x = r.left + r.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, r.top, x, r.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(r, cropFramePaint);
            // Each corner mark runs a tenth of the shorter side along both edges, so a 720 px
            // square gets 72 px marks.
            float corner = Math.min(r.width(), r.height()) / 10;
            canvas.drawLine(r.left, r.top, r.left + corner, r.top, cropFrameCornerPaint);
            canvas.drawLine(r.left, r.top, r.left, r.top + corner, cropFrameCornerPaint);
            canvas.drawLine(r.right, r.top, r.right - corner, r.top, cropFrameCornerPaint);
            canvas.drawLine(r.right, r.top, r.right, r.top + corner, cropFrameCornerPaint);
            canvas.drawLine(r.left, r.bottom, r.left + corner, r.bottom, cropFrameCornerPaint);
            canvas.drawLine(r.left, r.bottom, r.left, r.bottom - corner, cropFrameCornerPaint);
            canvas.drawLine(r.right, r.bottom, r.right - corner, r.bottom, cropFrameCornerPaint);
            canvas.drawLine(r.right, r.bottom, r.right, r.bottom - corner, cropFrameCornerPaint);
        }
    }
}
