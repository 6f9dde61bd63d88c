/*
 * Holds the pixels of one grid time step and derives pixels per minute from it. Touch events fed
 * through detectMultiTouch start a pinch when a second finger lands, scale the step by the ratio
 * of the finger distances while moving, and end the pinch when a finger lifts or the gesture is
 * cancelled. Each change of the step notifies data bindings and the listener.
 */
package com.fenlaren.fenlaren.ui.dayoverview;

import android.view.MotionEvent;

import androidx.databinding.BaseObservable;

/**
 * The zoom of the hour grid: pixels per time step. A two-finger pinch changes it between half
 * and three times the default.
 */
public class ScaleConfig extends BaseObservable {

    /** Told while a pinch changes the scale and when it ends. */
    public interface OnScaleListener {
        void onScaleChanged(ScaleConfig scaleConfig);

        void onScaleEnded(ScaleConfig scaleConfig);
    }

    private float gridStepsInPx;
    private final float defaultGridSpaceInPx;
    private final int mTimeStepsInMinutes;
    private OnScaleListener onScaleListener;
    /**
     * -1 means no pinch; a positive value is the finger distance at the start of the pinch.
     */
    private float pinchStartDistance = -1;
    private float pinchStartGridStep;

    public ScaleConfig(float gridStepsInPx, float defaultGridSpaceInPx, int timeStepsInMinutes) {
        // A start step of zero or less falls back to the default.
        this.gridStepsInPx = gridStepsInPx > 0 ? gridStepsInPx : defaultGridSpaceInPx;
        this.defaultGridSpaceInPx = defaultGridSpaceInPx;
        this.mTimeStepsInMinutes = timeStepsInMinutes;
    }

    public float getGridStepsInPx() {
        return gridStepsInPx;
    }

    public float getDefaultGridSpaceInPx() {
        return defaultGridSpaceInPx;
    }

    public int getmTimeStepsInMinutes() {
        return mTimeStepsInMinutes;
    }

    /** Pixels of one minute. */
    public float getPxPerMinute() {
        // Example: a 30 px step of 15 minutes gives 2 px per minute.
        return gridStepsInPx / mTimeStepsInMinutes;
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    public boolean isScaling() {
        return pinchStartDistance > 0;
    }

    /** Feeds a touch; returns whether a pinch is going on. */
    public boolean detectMultiTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch, and a third leaves the start values
                // alone. If both fingers land on the same spot, the distance is 0 and no pinch
                // starts.
                if (event.getPointerCount() == 2) {
                    pinchStartDistance = distance(event);
                    pinchStartGridStep = gridStepsInPx;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScaling() && event.getPointerCount() >= 2 && pinchStartDistance > 0) {
                    // Scales relative to the pinch start: a step of 30 with the distance growing
                    // from 200 to 300 gives 45. The bounds are half and three times the default,
                    // so with a default of 30 a distance of 800 would give 120 and is kept at 90.
                    float step = pinchStartGridStep * distance(event) / pinchStartDistance;
                    step = Math.max(defaultGridSpaceInPx / 2, Math.min(defaultGridSpaceInPx * 3, step));
                    if (step != gridStepsInPx) {
                        gridStepsInPx = step;
                        notifyChange();
                        if (onScaleListener != null) onScaleListener.onScaleChanged(this);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScaling()) {
                    pinchStartDistance = -1;
                    if (onScaleListener != null) onScaleListener.onScaleEnded(this);
                    // Returns true for the ending event too, although isScaling is already false
                    // by now.
                    return true;
                }
                break;
        }
        return isScaling();
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        // Uses pointer indexes 0 and 1, the first two fingers down.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
