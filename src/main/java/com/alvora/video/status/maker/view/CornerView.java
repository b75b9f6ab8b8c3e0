/*
 * Clips the ImageView's picture to a rounded rectangle the size of the whole view when the radius
 * is above zero; setting the radius, as an int or a float, redraws the view.
 */
package com.alvora.video.status.maker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to rounded corners.
 */
public class CornerView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCornerRadius() {
        // The stored float is truncated, so a radius of 7.8 reads back as 7.
        return (int) cornerRadius;
    }

    public void setCornerRadius(int radius) {
        setCornerRadius((float) radius);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            // The path is reused across draws, so it is emptied before the rectangle for the
            // current size is added.
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
