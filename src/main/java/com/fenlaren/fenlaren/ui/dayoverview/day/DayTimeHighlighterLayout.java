/*
 * Places a single "now" indicator over a one-day or multi-day grid. Each setter stores the scale
 * or the list of day columns and recomputes, and a size change posts another recompute because the
 * column width comes from the measured width. The indicator is inflated on first need and
 * afterwards only moved or hidden.
 */
package com.fenlaren.fenlaren.ui.dayoverview.day;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig;

import java.util.Calendar;
import java.util.List;

/**
 * The "now" line over the grid, shown in today's column when the page holds today.
 */
public class DayTimeHighlighterLayout extends RelativeLayout {

    private ScaleConfig scaleConfig;
    /**
     * One entry for a day page, the week's days for a week page; null until a setter provides
     * them.
     */
    private List<DayConfig> days;
    /**
     * Inflated lazily; its layout is chosen by the column count at that first inflation only.
     */
    private View indicator;

    public DayTimeHighlighterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleConfig(ScaleConfig scaleConfig) {
        this.scaleConfig = scaleConfig;
        update();
    }

    public void setWeekConfig(WeekConfig weekConfig) {
        days = weekConfig == null ? null : weekConfig.getDayConfigs();
        update();
    }

    public void setDayConfig(DayConfig dayConfig) {
        days = dayConfig == null ? null : java.util.Collections.singletonList(dayConfig);
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so update reads the width after the layout pass has finished.
        post(this::update);
    }

    private void update() {
        if (scaleConfig == null || days == null) return;
        int todayIndex = -1;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).isToday()) todayIndex = i;
        }
        if (todayIndex < 0) {
            if (indicator != null) indicator.setVisibility(GONE);
            return;
        }
        if (indicator == null) {
            int layout = days.size() > 1 ? R.layout.layout_time_indicator_no_padding : R.layout.layout_time_indicator;
            indicator = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(indicator);
        }
        Calendar now = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // With width 700 and 7 days each column is 100 px, so today at index 3 gets a left margin
        // of 300.
        int columnWidth = getWidth() / days.size();
        LayoutParams params = new LayoutParams(days.size() > 1 ? columnWidth : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = todayIndex * columnWidth;
        // At 14:30 the minute is 870; the grid's top margin minutes are added before scaling, the
        // same offset DayScrollView scrolls by.
        params.topMargin = (int) ((minute + DayLayout.TOP_MARGIN_MINUTES) * scaleConfig.getPxPerMinute());
        indicator.setLayoutParams(params);
        indicator.setVisibility(VISIBLE);
    }
}
