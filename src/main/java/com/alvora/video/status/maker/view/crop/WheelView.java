/*
 * Tracks a horizontal drag, shifts a scrolling offset with it and redraws the ticks from that
 * offset. A down event starts a scroll and an up or cancel ends it. Each move between them reports
 * how far the finger went since the last event and how fast.
 */
package com.alvora.video.status.maker.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of ticks that a horizontal drag turns. The listener hears when a drag starts, each step's distance and speed
 * (pixels, pixels per second) and when it ends.
 */
public class WheelView extends View {
    public interface ScrollListener {
        void onScrolled(float distance, float velocity);

        void onScrollFinished();

        void onScrollStarted();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollListener listener;
    private float lastX;
    private long lastTime;
    private float offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
    }

    public void setScrollingListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastTime = event.getEventTime();
                if (listener != null) listener.onScrollStarted();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The distance is positive when the finger moves left. Moving from 300 to 290 in
                // 20 ms gives a distance of 10 and a speed of 500 px/s; the time is at least 1 ms,
                // so the speed never divides by zero.
                float distance = lastX - event.getX();
                long time = Math.max(1, event.getEventTime() - lastTime);
                lastX = event.getX();
                lastTime = event.getEventTime();
                // Subtracting the distance makes the ticks follow the finger.
                offset -= distance;
                invalidate();
                if (distance != 0 && listener != null) listener.onScrolled(distance, distance * 1000f / time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollFinished();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = Math.max(8, getHeight() / 6f);
        // Only the offset modulo the spacing matters, so the ticks keep the same spacing however
        // far the wheel has turned; the spacing is a sixth of the height but at least 8 px.
        float start = offset % step;
        for (float x = start; x < getWidth(); x += step) {
            // Ticks fade from full opacity at the centre to none at the edges: on a 400 px view, a
            // tick at x 100 gets half, alpha 127.
            float fade = 1 - Math.abs(x - getWidth() / 2f) / (getWidth() / 2f);
            paint.setAlpha((int) (255 * Math.max(0, fade)));
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, paint);
        }
    }
}
