/*
 * Builds the six-week grid for the month that contains a given day. It moves a cloned calendar to
 * the month's first day and records that month and year. It then rewinds to the start of that
 * week, using the configured first weekday, and walks 42 consecutive days into WeekConfigs.
 * isInMonth compares a day against the recorded month and year to tell real month days from the
 * overhang before and after.
 */
package com.fenlaren.fenlaren.ui.dayoverview.month;

import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A month page: six weeks starting with the week of the month's first day.
 */
public class MonthConfig {

    public static final int WEEKS = 6;

    private final List<WeekConfig> weeks = new ArrayList<>();
    private final int month;
    private final int year;

    public MonthConfig(Calendar dayInMonth, String weekPrefix) {
        // The clone keeps the caller's calendar from being moved by the resets and day steps
        // below.
        Calendar c = (Calendar) dayInMonth.clone();
        FenlarenTimeZone.resetCalendarToStartOfMonth(c);
        // Month and year are read before the week rewind, because rewinding can land in the
        // previous month, for example on 28 February when a month starts on a Wednesday.
        month = c.get(Calendar.MONTH);
        year = c.get(Calendar.YEAR);
        // The first weekday must be set before resetToStartOfWeek so that the grid's columns start
        // on the configured weekday.
        c.setFirstDayOfWeek(FenlarenTimeZone.getInstance().getFirstDayOfWeekOfCurrentCalendar());
        FenlarenTimeZone.resetToStartOfWeek(c);
        for (int w = 0; w < WEEKS; w++) {
            WeekConfig week = new WeekConfig(c, weekPrefix);
            for (int d = 0; d < 7; d++) {
                week.addDayConfig(new DayConfig(c));
                // Adding to DAY_OF_YEAR rolls over month and year ends, so the weeks stay
                // consecutive across December into January.
                c.add(Calendar.DAY_OF_YEAR, 1);
            }
            weeks.add(week);
        }
    }

    public List<WeekConfig> getWeeks() {
        return weeks;
    }

    public DayConfig getFirst() {
        return weeks.get(0).getFirst();
    }

    public DayConfig getLast() {
        return weeks.get(WEEKS - 1).getLast();
    }

    /** Whether the day belongs to this month (and not to the weeks' overhang). */
    public boolean isInMonth(DayConfig day) {
        Calendar c = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        // The day's start is read back in the current time zone's calendar, so the comparison uses
        // local month boundaries.
        c.setTimeInMillis(day.getStartOfTimeInTimeZoneUTC());
        return c.get(Calendar.MONTH) == month && c.get(Calendar.YEAR) == year;
    }
}
