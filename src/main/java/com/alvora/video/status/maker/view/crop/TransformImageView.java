/*
 * Keeps the picture's placement in currentMatrix; every post call changes the matrix and then
 * gives it to the view. The MATRIX scale type set in the constructor makes the view draw with that
 * matrix. getCurrentScale and getCurrentAngle read the scale and angle back out of the matrix, and
 * each turn also tells the angle listener.
 */
package com.alvora.video.status.maker.view.crop;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is placed by a matrix that is scaled, turned and moved step by step. The angle listener
 * hears the picture's angle whenever it turns.
 */
public class TransformImageView extends ImageView {
    public interface AngleListener {
        void onAngleChanged(float angle);
    }

    protected final Matrix currentMatrix = new Matrix();
    private final float[] values = new float[9];
    private AngleListener angleListener;

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(AngleListener listener) {
        angleListener = listener;
    }

    public float getCurrentScale() {
        currentMatrix.getValues(values);
        // For scale s turned by angle t, the first column is s cos t and s sin t, so its length is
        // s at any angle: scale 2 turned 90 degrees still reads 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        currentMatrix.getValues(values);
        // MSKEW_X holds -s sin t, so the negated atan2 gives t in degrees, between -180 and 180.
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    public void postScale(float deltaScale, float px, float py) {
        currentMatrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(currentMatrix);
    }

    public void postRotate(float deltaAngle, float px, float py) {
        currentMatrix.postRotate(deltaAngle, px, py);
        setImageMatrix(currentMatrix);
        if (angleListener != null) {
            angleListener.onAngleChanged(getCurrentAngle());
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        currentMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(currentMatrix);
    }
}
