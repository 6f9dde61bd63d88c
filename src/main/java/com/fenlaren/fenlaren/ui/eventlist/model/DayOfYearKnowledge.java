package com.fenlaren.fenlaren.ui.eventlist.model;

/**
 * A calendar day given by year and day of year (1-based, as java.util.Calendar.DAY_OF_YEAR).
 * Comparisons with null are false.
 */
public class DayOfYearKnowledge {
    private final int dayOfYear;
    private final int year;

    public DayOfYearKnowledge(int dayOfYear, int year) {
        this.dayOfYear = dayOfYear;
        this.year = year;
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public int getYear() {
        return year;
    }

    public boolean onSameDay(DayOfYearKnowledge other) {
        return other != null && other.year == year && other.dayOfYear == dayOfYear;
    }

    /**
     * True when this day lies strictly before the other.
     */
    public boolean isBefore(DayOfYearKnowledge other) {
        return other != null && (year < other.year || year == other.year && dayOfYear < other.dayOfYear);
    }
}
