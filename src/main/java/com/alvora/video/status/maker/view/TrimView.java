/*
 * Maps a track's span of minValue..maxValue onto the view's width and keeps a window of fixed
 * length inside it. Every move, whether from invalidateTrim or a drag, goes through moveTo, which
 * clamps the window, updates leftValue and rightValue and reports both to the range listener;
 * lifting the finger reports only the start. toX and toValue convert between values and pixels for
 * drawing and touch.
 */
package com.alvora.video.status.maker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar over a track's length (minValue..maxValue, in ms) with a window of durationMillis that the user drags along
 * it. The window's ends go to the range listener as it moves, its start to the final value listener when let go.
 */
public class TrimView extends View {
    public interface RangeChangeListener {
        void onRangeChanged(Number minValue, Number maxValue);
    }

    public interface FinalValueListener {
        void onFinalValue(Number minValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Number minValue = 0L, maxValue = 0L, leftValue = 0L, rightValue = 0L;
    private long durationMillis;
    /**
     * Pixels between the window's left edge and the finger, kept for the whole drag so the window
     * does not jump under it.
     */
    private float touchOffset;
    private RangeChangeListener rangeListener;
    private FinalValueListener finalListener;

    public TrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Number getMinValue() { return minValue; }
    public void setMinValue(Number value) { minValue = value; }
    public Number getMaxValue() { return maxValue; }
    public void setMaxValue(Number value) { maxValue = value; }
    public Number getLeftValue() { return leftValue; }
    public void setLeftValue(Number value) { leftValue = value; }
    public Number getRightValue() { return rightValue; }
    public void setRightValue(Number value) { rightValue = value; }
    public long getDurationMillis() { return durationMillis; }
    public void setDurationMillis(long value) { durationMillis = value; }

    public void setOnRangeSeekbarChangeListener(RangeChangeListener listener) {
        rangeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(FinalValueListener listener) {
        finalListener = listener;
    }

    /** Fits the window to the values set and reports it. */
    public void invalidateTrim() {
        // This reads minValue, maxValue and durationMillis, so those must be set before the call.
        moveTo(leftValue.longValue());
        invalidate();
    }

    private void moveTo(long left) {
        long min = minValue.longValue(), max = maxValue.longValue();
        // The window is durationMillis long but never longer than the track; a duration of 0 or
        // less makes it the whole track.
        long length = durationMillis > 0 ? Math.min(durationMillis, max - min) : max - min;
        // The whole window is kept inside the track: with 0..60000 and a 15000 window, a start of
        // 50000 becomes 45000, ending at 60000.
        left = Math.max(min, Math.min(left, max - length));
        leftValue = left;
        rightValue = left + length;
        if (rangeListener != null) {
            rangeListener.onRangeChanged(leftValue, rightValue);
        }
    }

    private float toX(long value) {
        long span = maxValue.longValue() - minValue.longValue();
        // On a 600 px view over 0..60000, the value 15000 maps to x 150; an empty or reversed span
        // maps every value to 0.
        return span <= 0 ? 0 : getWidth() * (value - minValue.longValue()) / (float) span;
    }

    private long toValue(float x) {
        long span = maxValue.longValue() - minValue.longValue();
        // This is the inverse of toX, so x 150 gives 15000 in the same case; a zero width is
        // treated as 1 to avoid dividing by it.
        return minValue.longValue() + (long) (span * (x / Math.max(1, getWidth())));
    }

    /** A wrap-content bar is as tall as its minimum height, not all the height it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOffset = event.getX() - toX(leftValue.longValue());
                // A touch outside the window centres the window on the finger instead: a 150..300
                // px window pressed at 500 takes an offset of 75 and moves to start at 425.
                if (touchOffset < 0 || event.getX() > toX(rightValue.longValue())) {
                    touchOffset = (toX(rightValue.longValue()) - toX(leftValue.longValue())) / 2;
                }
                moveTo(toValue(event.getX() - touchOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(toValue(event.getX() - touchOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (finalListener != null) {
                    finalListener.onFinalValue(leftValue);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, middle - 4, getWidth(), middle + 4, paint);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        // The grey track is an 8 px strip through the middle, and the window is drawn over it at
        // full height.
        canvas.drawRect(toX(leftValue.longValue()), 0, toX(rightValue.longValue()), getHeight(), paint);
    }
}
