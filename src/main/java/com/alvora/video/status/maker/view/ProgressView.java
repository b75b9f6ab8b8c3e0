/*
 * Draws a grey ring with a coloured arc that grows clockwise from the top as progress rises toward
 * max, the percentage centred inside and bottomText below it. Each setter stores its value and
 * redraws, and onDraw works everything out from those fields.
 */
package com.alvora.video.status.maker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: the done part of the ring is drawn over the rest, the percentage in its middle and a line of text
 * under it.
 */
public class ProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private float progress;
    private String bottomText = "";
    private float bottomTextSize = 30;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(20);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.BLACK);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Progress is clamped to 0..max: with max 100, a value of 130 becomes 100 and -5 becomes
        // 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public void setBottomTextSize(int size) {
        bottomTextSize = size;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        ring.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring stays inside the view; a 20 px stroke
        // on a 200x200 view gives an oval from 10 to 190.
        float half = ring.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x21, 0x96, 0xF3));
        // The arc starts at -90 degrees, the top of the ring; progress 25 of 100 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * progress / max, false, ring);
        text.setTextSize(bottomTextSize * 2);
        // The percentage is truncated, so 33.7 of 100 shows 33%, drawn at twice the bottom text
        // size.
        canvas.drawText((int) (100 * progress / max) + "%", getWidth() / 2f, getHeight() / 2f, text);
        text.setTextSize(bottomTextSize);
        canvas.drawText(bottomText, getWidth() / 2f, getHeight() * 3 / 4f, text);
    }
}
