/*
 * Keeps one Realm row per calendar key with display choices made on this device; a null timeZoneId
 * means no zone was chosen, and the reader then falls back to the calendar's own zone.
 */
package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Per-calendar settings the user chose on this device: time zone, first day of the week
 * (java.util.Calendar.SUNDAY style) and whether empty days are shown.
 */
public class LocalCalendarSettings extends RealmObject {
    public static final String REALM_KEY_CALENDAR_KEY = "calendarKey";

    /**
     * As primary key, the calendar key allows at most one settings row per calendar.
     */
    @PrimaryKey
    private String calendarKey;
    private String timeZoneId;
    /**
     * New rows start weeks on Sunday and show empty days until the user changes them.
     */
    private int startWeek = java.util.Calendar.SUNDAY;
    private boolean displayEmptyDays = true;

    public LocalCalendarSettings() {
    }

    public LocalCalendarSettings(String calendarKey) {
        this.calendarKey = calendarKey;
    }

    public String getCalendarKey() {
        return calendarKey;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public boolean isDisplayEmptyDays() {
        return displayEmptyDays;
    }

    public void setDisplayEmptyDays(boolean displayEmptyDays) {
        this.displayEmptyDays = displayEmptyDays;
    }
}
