package com.fenlaren.fenlaren.ui.dayoverview.dayscollview;

import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

/**
 * Where a day scroll view starts: the hour of interest (a time stamp) on the page's first day.
 */
public class DayScrollViewConfig {
    private final long startTimeRangeForHourlyInterest;
    private final DayConfig dayConfig;

    public DayScrollViewConfig(long startTimeRangeForHourlyInterest, DayConfig dayConfig) {
        this.startTimeRangeForHourlyInterest = startTimeRangeForHourlyInterest;
        this.dayConfig = dayConfig;
    }

    public long getStartTimeRangeForHourlyInterest() {
        return startTimeRangeForHourlyInterest;
    }

    public DayConfig getDayConfig() {
        return dayConfig;
    }

    /** Minutes after midnight of the hour of interest. */
    public int getMinuteOfDayOfInterest() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(startTimeRangeForHourlyInterest);
        return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
    }
}
