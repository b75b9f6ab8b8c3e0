package com.alvora.video.status.maker.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.crop.CropRatioCallback;

/**
 * The picture under the crop frame. Pinch scales it, a drag moves it, the wheel turns it; whenever a gesture ends it is
 * scaled and moved back so that it covers the crop rectangle. cropAndSaveImage writes what lies under the rectangle to
 * a file at the picture's own resolution.
 */
public class GestureCropImageView extends TransformImageView {
    private final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private float minScale;
    private CropRatioCallback cropBoundsListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setCropBoundsChangeListener(CropRatioCallback listener) {
        cropBoundsListener = listener;
    }

    /** Sets the crop frame's aspect ratio (width / height) and tells the listener, which sizes the overlay to it. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (cropBoundsListener != null) {
            cropBoundsListener.onAspectRatioChanged(ratio);
        }
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** The crop rectangle in this view's coordinates; the picture is fitted to cover it. */
    public void setCropRect(RectF rect) {
        boolean first = cropRect.isEmpty();
        cropRect.set(rect);
        if (first) {
            centerInCropRect();
        }
        setImageToWrapCropBounds(false);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null && targetAspectRatio == 0 && drawable.getIntrinsicHeight() > 0) {
            setTargetAspectRatio(drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight());
        }
        if (!cropRect.isEmpty()) {
            centerInCropRect();
        }
    }

    public void rotateBy(float deltaAngle) {
        postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
    }

    /** The picture is placed at once, so there is never an animation left to stop. */
    public void cancelAllAnimations() {
    }

    private void centerInCropRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || cropRect.isEmpty()) {
            return;
        }
        float width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        float scale = Math.max(cropRect.width() / width, cropRect.height() / height);
        currentMatrix.reset();
        currentMatrix.postScale(scale, scale);
        currentMatrix.postTranslate(cropRect.centerX() - width * scale / 2, cropRect.centerY() - height * scale / 2);
        setImageMatrix(currentMatrix);
    }

    /**
     * Scales the picture up (about the crop centre) until it is large enough, then moves it until no corner of the crop
     * rectangle lies outside it. Both steps work in the picture's own coordinates, so they hold at any angle.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || cropRect.isEmpty()) {
            return;
        }
        float width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        RectF bounds = cropBoundsInImage();
        float grow = Math.max(bounds.width() / width, bounds.height() / height);
        if (minScale > 0) {
            grow = Math.max(grow, minScale / getCurrentScale());
        }
        if (grow > 1) {
            postScale(grow, cropRect.centerX(), cropRect.centerY());
            bounds = cropBoundsInImage();
        }
        float[] shift = {0, 0};
        if (bounds.left < 0) shift[0] = bounds.left;
        else if (bounds.right > width) shift[0] = bounds.right - width;
        if (bounds.top < 0) shift[1] = bounds.top;
        else if (bounds.bottom > height) shift[1] = bounds.bottom - height;
        currentMatrix.mapVectors(shift);
        postTranslate(shift[0], shift[1]);
    }

    private RectF cropBoundsInImage() {
        Matrix inverse = new Matrix();
        currentMatrix.invert(inverse);
        float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
        inverse.mapPoints(corners);
        RectF bounds = new RectF(corners[0], corners[1], corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) {
            bounds.union(corners[i], corners[i + 1]);
        }
        return bounds;
    }

    /** Writes the part of the picture under the crop rectangle to outputPath as a JPEG; false when that fails. */
    public boolean cropAndSaveImage(String outputPath) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null || cropRect.isEmpty()) {
            return false;
        }
        float scale = getCurrentScale();
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(cropRect.width() / scale)),
                Math.max(1, Math.round(cropRect.height() / scale)), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix(currentMatrix);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        matrix.postScale(1 / scale, 1 / scale);
        new Canvas(out).drawBitmap(((BitmapDrawable) drawable).getBitmap(), matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        try (FileOutputStream stream = new FileOutputStream(outputPath)) {
            return out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return false;
        } finally {
            out.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds(true);
        }
        return true;
    }
}
