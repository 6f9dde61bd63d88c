package com.fenlaren.fenlaren.timecontext;

import android.text.format.DateUtils;

import ch.melvelia.core.eventBus.SMNotificationCenter;

import com.fenlaren.fenlaren.net.requests.repositories.events.RefreshRangeSync;

import java.util.Date;

/**
 * TimeOfInterest:
 * The day the user looks at and the range of days the views have asked for. Times are kept in the
 * all-day pseudo-zone UTC+0 (the wall-clock time of the calendar's zone). Every change is posted on
 * the UI bus as a TIME_OF_INTEREST_CHANGE. The quarters around an announced day or a wider range are
 * synced once, on a force refresh again.
 */
public class TimeOfInterest {

    public enum TIME_OF_INTEREST_CHANGE {
        DAY_OF_INTEREST_SELECTED,
        DAY_OF_INTEREST_RESELECTED,
        RANGE_EXTENDED_BY_COMPACT_CALENDAR,
        START_OF_WEEK_CHANGED,
        USER_FORCE_REFRESH
    }

    private static TimeOfInterest mInstance;

    private long currentDayInterestUTC;
    private long rangeStart;
    private long rangeEnd;

    private TimeOfInterest() {
        currentDayInterestUTC = FenlarenTimeZone.translateFromTimeZoneToUTC0(new Date()).getTime();
        rangeStart = currentDayInterestUTC;
        rangeEnd = currentDayInterestUTC;
    }

    public static synchronized TimeOfInterest getInstance() {
        if (mInstance == null) {
            mInstance = new TimeOfInterest();
        }
        return mInstance;
    }

    /** The instance, or null while nothing has asked for one yet. */
    public static synchronized TimeOfInterest requestInitializedInstance() {
        return mInstance;
    }

    public synchronized long getCurrentDayInterestUTC() {
        return currentDayInterestUTC;
    }

    /** The moment the hourly views scroll to: the selected day of interest with its time. */
    public synchronized long getStartTimeRangeForHourlyInterest() {
        return currentDayInterestUTC;
    }

    /**
     * Selects the day of a moment given in the calendar's zone.
     *
     * @param announce true posts DAY_OF_INTEREST_SELECTED so the shown views move to the day; callers
     *                 that navigate themselves pass false
     */
    public void dayOfInterestSelectedInTimeZone(long dayInTimeZone, boolean announce) {
        synchronized (this) {
            currentDayInterestUTC = FenlarenTimeZone.translateFromTimeZoneToUTC0(new Date(dayInTimeZone)).getTime();
        }
        if (announce) {
            syncAroundDayOfInterest(false);
            SMNotificationCenter.postUIEvent(TIME_OF_INTEREST_CHANGE.DAY_OF_INTEREST_SELECTED);
        }
    }

    /**
     * A range of days became visible (first and last are the starts of its first and last day in the
     * calendar's zone). Current-day rule: a day of interest inside the range stays; otherwise today
     * is taken when it lies inside. Default-day rule: else defaultDay is taken. Not announced, as the
     * range is already shown; the range of interest is widened to it.
     */
    public void dayOfInterestSelectedInCurrentTimeZoneApplyCCDAndDCDRule(long first, long last, long defaultDay) {
        long end = last + DateUtils.DAY_IN_MILLIS;
        changeRangeIfExtended(first, end);
        long interest = FenlarenTimeZone.translateFromUTC0ToTimeZone(new Date(getCurrentDayInterestUTC())).getTime();
        if (interest >= first && interest < end) {
            return;
        }
        long now = System.currentTimeMillis();
        dayOfInterestSelectedInTimeZone(now >= first && now < end ? now : defaultDay, false);
    }

    /** Widens the range of interest to hold start..end; true when it grew. */
    public synchronized boolean changeRangeIfExtended(long start, long end) {
        boolean extended = false;
        if (start < rangeStart) {
            rangeStart = start;
            extended = true;
        }
        if (end > rangeEnd) {
            rangeEnd = end;
            extended = true;
        }
        if (extended) {
            RefreshRangeSync.syncQuarters(rangeStart, rangeEnd, false);
        }
        return extended;
    }

    /** Posts the current day of interest again, e.g. after the main view changed. */
    public void reselectTimeOfInterest() {
        SMNotificationCenter.postUIEvent(TIME_OF_INTEREST_CHANGE.DAY_OF_INTEREST_RESELECTED);
    }

    /** Syncs the quarters of the month before through the month after the day of interest. */
    private void syncAroundDayOfInterest(boolean force) {
        long day = getCurrentDayInterestUTC();
        RefreshRangeSync.syncQuarters(day - 31 * DateUtils.DAY_IN_MILLIS, day + 31 * DateUtils.DAY_IN_MILLIS, force);
    }

    public void onStartOfWeekChanged() {
        SMNotificationCenter.postUIEvent(TIME_OF_INTEREST_CHANGE.START_OF_WEEK_CHANGED);
    }

    /** The user asked for fresh data (e.g. after choosing a calendar): the range of interest starts again at the day. */
    public void userForceRefresh() {
        synchronized (this) {
            rangeStart = rangeEnd = currentDayInterestUTC;
        }
        syncAroundDayOfInterest(true);
        SMNotificationCenter.postUIEvent(TIME_OF_INTEREST_CHANGE.USER_FORCE_REFRESH);
    }
}
