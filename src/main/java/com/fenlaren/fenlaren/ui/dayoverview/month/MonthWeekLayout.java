/*
 * Builds the month page's cells as child views. Each setConfig clears the children, loads the
 * events around the six weeks, sorts them by start and adds one row per week with seven equally
 * weighted cells. Each cell scans the whole event list for events that touch its day. It shows the
 * first three as pooled title views coloured by subcalendar and counts the rest into a '+n' line.
 * Touches over the week-label area are not passed to the children, so the MonthBackground beneath
 * can take them.
 */
package com.fenlaren.fenlaren.ui.dayoverview.month;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.comparators.StartDateFirst;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutData;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewStore;


/**
 * The six weeks of a month page as cells: day number and the titles of that day's events
 * (a few, then "+n"), ordered by start. A tap on a cell opens the day.
 */
public class MonthWeekLayout extends LinearLayout {

    private static final int TITLES_PER_DAY = 3;

    private MonthConfig config;
    private DayClickListener dayClickListener;

    public MonthWeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDayClickListener(DayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    public void setConfig(MonthConfig config) {
        this.config = config;
        update();
    }

    private void update() {
        removeAllViews();
        if (config == null) return;
        // The load range starts one day before the grid's first day and ends two days after the
        // start of its last day, that is, one day past the end of the grid.
        LayoutData data = LayoutData.loadCurrent(config.getFirst().getStartOfTimeInTimeZoneUTC() - FenlarenTimeZone.oneDayInMillis,
                config.getLast().getStartOfTimeInTimeZoneUTC() + 2 * FenlarenTimeZone.oneDayInMillis);
        // Sorting once here means each cell, scanning in order, shows the earliest-starting events
        // as its titles.
        data.events.sort(new StartDateFirst());
        for (WeekConfig week : config.getWeeks()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (DayConfig day : week.getDayConfigs()) {
                // A zero size with weight 1 splits the space equally: seven equal cells per row
                // here, and six equal rows below.
                row.addView(cell(day, data), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** A touch on a week number (MonthBackground's label, bottom left of a week) goes to the background below. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float weekHeight = getHeight() / (float) MonthConfig.WEEKS;
        // For example, with a height of 600 and a width of 700, weekHeight is 100. A touch at x
        // 30, y 290 has 290 % 100 = 90 > 75 and 30 < 50, so it returns false and never reaches the
        // cells. That is the bottom quarter of the half column where MonthBackground draws the
        // week labels.
        return !(ev.getX() < getWidth() / 7f / 2 && ev.getY() % weekHeight > weekHeight * 3 / 4) && super.dispatchTouchEvent(ev);
    }

    private LinearLayout cell(DayConfig day, LayoutData data) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        TextView number = new TextView(getContext());
        number.setText(day.getDayAsString());
        number.setGravity(Gravity.CENTER_HORIZONTAL);
        // Today takes precedence over the month check, so today is blue even in the overhang;
        // other overhang days are grey.
        number.setTextColor(day.isToday() ? Color.BLUE : config.isInMonth(day) ? Color.BLACK : Color.GRAY);
        cell.addView(number);
        long dayStart = day.getStartOfTimeInTimeZoneUTC();
        long dayEnd = dayStart + FenlarenTimeZone.oneDayInMillis;
        int shown = 0, more = 0;
        for (Event event : data.events) {
            long start = event.getStartTimestamp(), end = event.getEndTimestamp();
            if (event.isAllDay()) {
                // All-day timestamps are moved into the current time zone before being compared
                // with the cell's day bounds; timed events are compared as stored.
                start = FenlarenTimeZone.translateTimestampToCurrentTimeZone(start).getTimeInMillis();
                end = FenlarenTimeZone.translateTimestampToCurrentTimeZone(end).getTimeInMillis();
            }
            // A zero-length event counts only if its instant lies in [dayStart, dayEnd). Other
            // events must overlap the day with an exclusive end, so an event ending exactly at
            // midnight is not shown on the following day.
            boolean onDay = start == end ? start >= dayStart && start < dayEnd : start < dayEnd && end > dayStart;
            if (!onDay) continue;
            if (shown < TITLES_PER_DAY) {
                // Title views come from the shared EventBlockViewStore pool rather than being
                // created here.
                TextView title = EventBlockViewStore.getInstance().obtainEventBlockView(getContext());
                title.setMaxLines(1);
                title.setText(event.getTitle());
                title.setTextColor(Color.WHITE);
                com.fenlaren.fenlaren.model.dbo.Subcalendar subcalendar = data.subcalendarLookup.get(event.getSubcalendarUIId());
                // Events whose subcalendar is not in the lookup get a grey background.
                title.setBackgroundColor(subcalendar != null ? subcalendar.getDecodedColor() : Color.GRAY);
                cell.addView(title);
                shown++;
            } else {
                more++;
            }
        }
        if (more > 0) {
            TextView moreView = new TextView(getContext());
            moreView.setText("+" + more);
            cell.addView(moreView);
        }
        // The listener is read at tap time, so a listener set after the cells were built still
        // receives the clicks.
        cell.setOnClickListener(v -> {
            if (dayClickListener != null) dayClickListener.onDayClicked(day);
        });
        return cell;
    }
}
