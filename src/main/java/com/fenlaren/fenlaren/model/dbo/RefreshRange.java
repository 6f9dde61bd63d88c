/*
 * Models one calendar quarter of one calendar as a stored Realm object, used to track when that
 * slice was last synced and fully refreshed. A range is keyed by calendarId, year and a zero-based
 * quarter from 0 to 3. It is built either from explicit values or from a Date whose month is
 * divided by three, and init derives rangeId from those three values. createNexRefreshRange and
 * createPreviousRefreshRange step to neighbouring ranges, rolling the year over at the quarter
 * bounds. The start and end calendars run from the quarter's first midnight to 23:59:59 on its
 * last day, and they feed the end token and the event overlap test.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RefreshRange extends RealmObject {
    private String rangeId;
    public static final String REALM_KEY_RANGE_ID = "rangeId";
    private String calendarId;
    public static final String REALM_KEY_CALENDAR_ID = "calendarId";
    public static final String REALM_KEY_LAST_SYNC_TIMESTAMP = "lastSyncTimestampInSeconds";
    public static final String REALM_KEY_LAST_FULL_REFRESH = "lastFullRefreshInSeconds";

    private int year;
    private int quarter;
    /**
     * Starts at -1 until a sync timestamp is set; every constructor resets it.
     */
    private int lastSyncTimestampInSeconds;

    private int lastFullRefreshInSeconds;
    private boolean needsPostProcessing;

    /**
     * No-argument constructor, which Realm needs to create instances; it leaves calendarId, year,
     * quarter and rangeId unset.
     */
    public RefreshRange(){
        lastSyncTimestampInSeconds = -1;
        lastFullRefreshInSeconds = 0;
    }

    public RefreshRange(String calendarId, Date d){
        lastSyncTimestampInSeconds = -1;
        lastFullRefreshInSeconds = 0;

        Calendar c = FenlarenTimeZone.getCalendarInTimeZone("UTC+0");
        c.setTime(d);
        // Calendar months are zero-based, so a date in August (month 7) lands in quarter 7/3 = 2.
        init(calendarId, c.get(Calendar.YEAR), convertMonthToQuarter(c.get(Calendar.MONTH)));
    }

    public RefreshRange(String calendarId, int year, int quarter){
        lastSyncTimestampInSeconds = -1;
        lastFullRefreshInSeconds = 0;

        init(calendarId, year, quarter);
    }

    private int convertMonthToQuarter(int i){
        return i/3;
    }

    private void init(String calendarId, int year, int quarter){
        this.calendarId = calendarId;
        this.year = year;
        this.quarter = quarter;
        // For calendar "c" in quarter 3 of year Y the id is "c-Y-3", so two ranges with the same
        // calendar, year and quarter share an id.
        this.rangeId = calendarId + "-" + year + "-" + quarter;
    }

    public RefreshRange createNexRefreshRange(){
        int newQuarter = getQuarter()+1;
        int newYear = getYear();
        // Stepping past quarter 3 wraps to quarter 0 of the following year.
        if(newQuarter > 3) {
            newYear += 1;
            newQuarter = 0;
        }
        return new RefreshRange(getCalendarId(), newYear, newQuarter);
    }

    public RefreshRange createPreviousRefreshRange(){
        int newQuarter = getQuarter()-1;
        int newYear = getYear();
        // Stepping below quarter 0 wraps to quarter 3 of the previous year.
        if(newQuarter < 0) {
            newYear -= 1;
            newQuarter = 3;
        }
        return new RefreshRange(getCalendarId(), newYear, newQuarter);
    }

    /**
     * Returns the first day of the range (e.g. YYYY-10-01) as a UTC calendar
     */
    public Calendar getStartCalendar(){
        Calendar c = FenlarenTimeZone.getCalendarInTimeZone("UTC-0");
        c.set(getYear(), getQuarter()*3, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Returns the last day of the range (e.g. YYYY-12-31) as a UTC calendar
     */
    public Calendar getEndCalendar(){
        Calendar c = FenlarenTimeZone.getCalendarInTimeZone("UTC-0");
        // For quarter 1, endMonth is 6, so month index 5 (June) is set. Day 1 is set first so that
        // getActualMaximum reads the length of that month, and the day then becomes the 30th.
        int endMonth = (getQuarter()+1)*3;
        c.set(getYear(), endMonth-1, 1, 23, 59, 59);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public String getStartToken(){
        int startMonth = getQuarter()*3+1;
        // Months here are one-based and not zero-padded, so quarter 2 gives "Y-7-01".
        return String.format(Locale.US, "%d-%d-01", getYear(), startMonth);
    }

    public String getEndToken(){
        Calendar c = getEndCalendar();

        int endMonth = (getQuarter()+1)*3;
        // For quarter 3 this yields "Y-12-31"; the day comes from getEndCalendar, which already
        // resolved the month's length.
        return String.format(Locale.US, "%d-%d-%d", getYear(), endMonth, c.get(Calendar.DAY_OF_MONTH));
    }

    public boolean isEventInRefreshRange(Event e){
        Calendar eventStartDate = FenlarenTimeZone.getCalendarInTimeZone("UTC");
        Calendar eventEndDate = FenlarenTimeZone.getCalendarInTimeZone("UTC");
        eventStartDate.setTime(e.getStart_dt());
        eventEndDate.setTime(e.getEnd_dt());

        long endDateUTC = getEndCalendar().getTimeInMillis();
        long startDateUTC = getStartCalendar().getTimeInMillis();

        // Overlap test: the event must start no later than the range end and end strictly after
        // the range start, so an event that ends exactly at the range's first instant is excluded.
        if(endDateUTC >= eventStartDate.getTimeInMillis() && startDateUTC < eventEndDate.getTimeInMillis()){
            return true;
        }
        return false;
    }

    public String getRangeId() {
        return rangeId;
    }

    public int getLastSyncTimestampInSeconds() {
        return lastSyncTimestampInSeconds;
    }

    public void setLastSyncTimestampInSeconds(int lastSyncTimestampInSeconds) {
        this.lastSyncTimestampInSeconds = lastSyncTimestampInSeconds;
    }

    public void setLastFullRefreshInMilliseconds(long lastSyncTimestampInSeconds) {
        // Stores whole seconds: the division truncates any remainder before the value is cast to
        // the int field.
        this.lastFullRefreshInSeconds = (int)(lastSyncTimestampInSeconds/1000);
    }

    public void setLastFullRefreshInSeconds(int lastFullRefreshInSeconds) {
        this.lastFullRefreshInSeconds = lastFullRefreshInSeconds;
    }

    public int getLastFullRefreshInSeconds() {
        return lastFullRefreshInSeconds;
    }

    public int getQuarter() {
        return quarter;
    }

    public int getYear() {
        return year;
    }

    public String getCalendarId() {
        return calendarId;
    }

    /**
     * Orders by year, then by quarter only; calendarId is not compared.
     */
    public boolean isBefore(RefreshRange range){
        if(getYear() < range.getYear()){
            return true;
        }else if(range.getYear() == getYear()){
            if(getQuarter() < range.getQuarter()){
                return true;
            }
        }
        return false;
    }

    /**
     * Like isBefore, this ignores calendarId, so ranges from different calendars with the same
     * year and quarter count as equal.
     */
    public boolean isEqual(RefreshRange range){
        if(getYear() == range.getYear()  && getQuarter() == range.getQuarter()){
            return true;
        }
        return false;
    }

    public boolean isNeedsPostProcessing() {
        return needsPostProcessing;
    }

    public void setNeedsPostProcessing(boolean needsPostProcessing) {
        this.needsPostProcessing = needsPostProcessing;
    }
}
