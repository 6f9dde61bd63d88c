/*
 * Lays out one DayLayout child per day of the week configuration, side by side, each taking an
 * equal share of this view's width and a height derived from the scale configuration. Children are
 * built once, when update first runs with a ready size and no children. Later updates only
 * reposition them and push new scale or day data. setWeekConfig and sizeReady also refresh day
 * content, while setScaleConfig first resizes this view inside its RelativeLayout parent and then
 * refreshes only layout and scale. Intercepted touches go to the ScaleConfig, so the week rather
 * than each day detects pinch gestures.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ch.melvelia.uinavigation.layouts.AbsoluteLayout;
import ch.melvelia.uinavigation.layouts.AbsoluteLayoutSizeCalculated;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewContainer;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout;

public class WeekLayout extends AbsoluteLayoutSizeCalculated implements EventBlockViewContainer {

    /**
     * Stored in init and used as the context for the DayLayout children that update creates.
     */
    private Context context;
    /**
     * Read from the styled attributes in init and handed to a DayLayout only when it is created,
     * so later values do not reach existing children.
     */
    private float mAfterEventPadding, mBottomEventPadding;
    private ScaleConfig mScaleConfig;
    private WeekConfig weekConfig;
    /**
     * Passed to children only when they are created; calling setClickListener after the children
     * exist leaves them with the old listener.
     */
    private EventBlockClickListener mClickListener;

    public WeekLayout(Context context) {
        super(context);
    }

    public WeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing until the size is known, and by then weekConfig and mScaleConfig must both be
     * set. With updateOnlyLayout true, children keep their current DayConfig and only get new
     * bounds and scale.
     */
    private void update(boolean updateOnlyLayout) {
        if (isSizeReady()) {
            // Children are created only when none exist; afterwards child i is reused for day i,
            // so the child order must match the order of getDayConfigs.
            boolean needsCreate = getChildCount() <= 0;

            int i = 0;
            int amountDays = weekConfig.getDayConfigs().size();
            for (DayConfig dayConfig : weekConfig.getDayConfigs()) {
                double width = getWidth();
                // For example, a 1000 px wide view with 7 days gives 142.857 per day, so day 3
                // starts at (int) 428.57 = 428 and is 142 px wide.
                double dayWidth = width / amountDays;
                // Integer division: a 60-minute step gives 1500 / 60 = 25 rows, so a 30 px grid
                // step makes the child 750 px tall; a 45-minute step truncates 33.3 to 33 rows.
                int amountItems = 50 * 30 / mScaleConfig.getmTimeStepsInMinutes();
                int childHeight = (int) (amountItems * mScaleConfig.getGridStepsInPx());
                AbsoluteLayout.AbsoluteLayoutParams params = new AbsoluteLayout.AbsoluteLayoutParams();
                params.setRect((int) (i * dayWidth), 0, (int) dayWidth, childHeight);

                DayLayout dayLayout;
                if (needsCreate) {
                    dayLayout = new DayLayout(context, false);
                    dayLayout.setClickListener(mClickListener);
                    // The week layout detects multi-touch itself in onInterceptTouchEvent, so the
                    // children do not.
                    dayLayout.setDetectsMultitouchForScale(false);
                    dayLayout.setLayoutParams(params);
                    dayLayout.setAfterEventPadding(mAfterEventPadding);
                    dayLayout.setBottomEventPadding(mBottomEventPadding);
                    addView(dayLayout);
                } else {
                    // Casts every child to DayLayout, which holds as long as only update adds
                    // views.
                    dayLayout = (DayLayout) getChildAt(i);
                    dayLayout.setLayoutParams(params);
                }

                // Scale is pushed on every update, so a scale change reaches existing children.
                dayLayout.setPartOfWeek(true);
                dayLayout.setScaleConfig(mScaleConfig);
                if (!updateOnlyLayout) {
                    dayLayout.setDayConfig(dayConfig);
                }
                i++;
            }

        }
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.WeekLayout, 0, 0);
            mAfterEventPadding = ta.getDimension(0, 0);
            // Indexes 0 and 1 select entries of the R.styleable.WeekLayout attribute array; both
            // default to 0 when absent.
            mBottomEventPadding = ta.getDimension(1, 0);
            ta.recycle();
        }
    }

    private void updateHeight() {
        // Casts to RelativeLayout params; while no params are attached, the height is left
        // unchanged.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        if (params != null) {
            params.height = DayLayout.getDayHeight(mScaleConfig);
            setLayoutParams(params);
        }
    }

    @Override
    public void sizeReady() {
        update(false);
    }

    @Override
    public void destroyAndReturnEventBlockView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EventBlockViewContainer) {
                ((EventBlockViewContainer) child).destroyAndReturnEventBlockView();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every intercepted event passes through the scale detector before normal interception, so
        // mScaleConfig must be set before touches arrive.
        mScaleConfig.detectMultiTouch(event);
        return super.onInterceptTouchEvent(event);
    }

    public void removeDraftsInChildsIfNotView(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            DayLayout child = (DayLayout) getChildAt(i);
            // Clears the draft in every day except v, so within this week only v's draft can
            // remain.
            if (child != v) child.removeDraft();
        }
    }

    public EventBlockClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(EventBlockClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setScaleConfig(ScaleConfig config) {
        this.mScaleConfig = config;
        // The view's own height is set for the new scale before the children are resized;
        // update(true) keeps each day's DayConfig.
        updateHeight();
        update(true);
    }

    public void setWeekConfig(WeekConfig weekConfig) {
        this.weekConfig = weekConfig;
        // Full update in which children also receive their DayConfig; it has no effect until the
        // size is ready, when sizeReady repeats it.
        update(false);
    }
}
