package com.fenlaren.fenlaren.ui.dayoverview.dayscollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout;

/**
 * The vertical scroll of a day or week page. It starts at the hour of interest and lets a pinch
 * change the scale instead of scrolling.
 */
public class DayScrollView extends ScrollView {

    private ScaleConfig scaleConfig;
    private ScaleConfig.OnScaleListener onScaleListener;
    private DayScrollViewConfig scrollConfig;
    private boolean scrolledToInterest;

    public DayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleConfig(ScaleConfig scaleConfig) {
        this.scaleConfig = scaleConfig;
        if (scaleConfig != null) scaleConfig.setOnScaleListener(onScaleListener);
    }

    public void setOnScaleListener(ScaleConfig.OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
        if (scaleConfig != null) scaleConfig.setOnScaleListener(onScaleListener);
    }

    public void setScrollConfig(DayScrollViewConfig scrollConfig) {
        this.scrollConfig = scrollConfig;
        scrolledToInterest = false;
        post(this::scrollToInterest);
    }

    /** Scrolls so the hour of interest is at the top. */
    public void scrollToInterest() {
        if (scrollConfig == null || scaleConfig == null) return;
        scrolledToInterest = true;
        int minute = scrollConfig.getMinuteOfDayOfInterest() + DayLayout.TOP_MARGIN_MINUTES;
        scrollTo(0, (int) (minute * scaleConfig.getPxPerMinute()));
    }

    /** Scrolls to the minute of the day (used to keep pages in line). */
    public void scrollToMinute(int minuteOfDay) {
        if (scaleConfig == null) return;
        scrollTo(0, (int) ((minuteOfDay + DayLayout.TOP_MARGIN_MINUTES) * scaleConfig.getPxPerMinute()));
    }

    /** The minute of the day at the top edge. */
    public int getMinuteAtTop() {
        if (scaleConfig == null) return 0;
        return (int) (getScrollY() / scaleConfig.getPxPerMinute()) - DayLayout.TOP_MARGIN_MINUTES;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!scrolledToInterest) scrollToInterest();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // the second finger is intercepted below: the pinch starts once the children had their cancel
        if (scaleConfig != null && ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && scaleConfig.detectMultiTouch(ev)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scaleConfig != null && ev.getPointerCount() > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scaleConfig != null && (ev.getPointerCount() > 1 || scaleConfig.isScaling())) {
            scaleConfig.detectMultiTouch(ev);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
