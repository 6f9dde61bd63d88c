package com.fenlaren.fenlaren.ui.dayoverview.day;

import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * One day of an overview: its start in the current time zone, the same wall-clock day in the
 * all-day zone (UTC+0) and its labels.
 */
public class DayConfig {

    private final int dayOfYear;
    private final int year;
    private final int dayOfMonth;
    private final long startOfTimeInTimeZoneUTC;
    private final long startOfDayUTC;
    private final String weekDayName;
    private final boolean today;

    public DayConfig(Calendar day) {
        Calendar c = (Calendar) day.clone();
        FenlarenTimeZone.resetCalendarToStartOfDay(c);
        dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        year = c.get(Calendar.YEAR);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        startOfTimeInTimeZoneUTC = c.getTimeInMillis();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, c.get(Calendar.MONTH), dayOfMonth);
        startOfDayUTC = utc.getTimeInMillis();
        weekDayName = FenlarenTimeZone.getInstance().getShortDay(c.getTime(), c.getTimeZone());
        Calendar now = Calendar.getInstance(c.getTimeZone());
        today = now.get(Calendar.YEAR) == year && now.get(Calendar.DAY_OF_YEAR) == dayOfYear;
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public int getYear() {
        return year;
    }

    /** Start of the day as an instant in the current time zone. */
    public long getStartOfTimeInTimeZoneUTC() {
        return startOfTimeInTimeZoneUTC;
    }

    /** Start of the same wall-clock day in UTC+0, the zone of all-day events. */
    public long getStartOfDayUTC() {
        return startOfDayUTC;
    }

    public boolean isToday() {
        return today;
    }

    public String getDayAsString() {
        return String.valueOf(dayOfMonth);
    }

    public String getWeekDayNameAsString() {
        return weekDayName;
    }
}
