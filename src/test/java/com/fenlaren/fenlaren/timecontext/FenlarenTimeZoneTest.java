/*
 * Checks how FenlarenTimeZone converts between a calendar's zone and the UTC+0 form used for
 * all-day times, the change it posts when a calendar's week start changes, and its day bounds
 * across a daylight-saving change. While the calendar settings are applied, the test object
 * subscribes to the UI event bus and collects each TIME_OF_INTEREST_CHANGE in posted. at gives the
 * epoch milliseconds of a wall-clock hour in a named zone, so expected values are written as
 * dates.
 */
package com.fenlaren.fenlaren.timecontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import ch.melvelia.core.eventBus.SMNotificationCenter;

public class FenlarenTimeZoneTest {
    /**
     * Filled by onChange; JUnit makes a new instance for each test, so the list starts empty.
     */
    final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onChange(TimeOfInterest.TIME_OF_INTEREST_CHANGE change) {
        posted.add(change);
    }

    static long at(String zone, int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zone));
        // clear drops the current time's fields, so minutes, seconds and milliseconds are 0; month
        // is zero-based, so Calendar.MARCH is 2.
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /** All-day times keep their wall clock in UTC+0; a new week start is announced. */
    @Test
    public void calendarZoneAndAllDayPseudoZone() {
        // Registered only while updateCurrentCalendar runs, so posted holds only what that call
        // posts.
        SMNotificationCenter.getUIEventBus().register(this);
        LocalCalendarSettings settings = new LocalCalendarSettings("ks1");
        settings.setTimeZoneId("America/New_York");
        settings.setStartWeek(Calendar.SATURDAY);
        FenlarenTimeZone.getInstance().updateCurrentCalendar(settings);
        SMNotificationCenter.getUIEventBus().unregister(this);
        assertEquals(List.of(TimeOfInterest.TIME_OF_INTEREST_CHANGE.START_OF_WEEK_CHANGED), posted);

        long localMidnight = at("America/New_York", 2024, Calendar.MARCH, 10, 0);
        // Midnight in New York becomes midnight UTC on the same date: the wall clock is kept, and
        // the instant moves 5 hours earlier, the zone's offset before the change.
        long utc0 = FenlarenTimeZone.translateFromTimeZoneToUTC0(new java.util.Date(localMidnight)).getTime();
        assertEquals(at("UTC", 2024, Calendar.MARCH, 10, 0), utc0);
        // Both conversions back must give the original instant.
        assertEquals(localMidnight, FenlarenTimeZone.translateFromUTC0ToTimeZone(new java.util.Date(utc0)).getTime());
        assertEquals(localMidnight, FenlarenTimeZone.translateTimestampToCurrentTimeZone(utc0).getTimeInMillis());

        // the selected day is kept in UTC+0 too
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(localMidnight, false);
        assertEquals(utc0, TimeOfInterest.getInstance().getCurrentDayInterestUTC());
    }

    /** 10 March 2024 is the spring-forward day in New York: a 23-hour day. */
    @Test
    public void dayWithDstChange() {
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        FenlarenTimeZone timeZone = FenlarenTimeZone.getInstance();
        // The 9 to 11 March range contains the spring-forward day; the 9 to 16 June range contains
        // no change.
        assertTrue(timeZone.hasDayWithDTSChange(at("America/New_York", 2024, Calendar.MARCH, 9, 12),
                at("America/New_York", 2024, Calendar.MARCH, 11, 12), newYork));
        assertFalse(timeZone.hasDayWithDTSChange(at("America/New_York", 2024, Calendar.JUNE, 9, 12),
                at("America/New_York", 2024, Calendar.JUNE, 16, 12), newYork));

        Calendar day = FenlarenTimeZone.getCalendarInTimeZone(newYork);
        day.setTimeInMillis(at("America/New_York", 2024, Calendar.MARCH, 10, 12));
        FenlarenTimeZone.resetCalendarToStartOfDay(day);
        long start = day.getTimeInMillis();
        FenlarenTimeZone.resetCalendarToEndOfDay(day);
        // The end of day is its last millisecond, so a 23-hour day spans 23 × 3,600,000 − 1 =
        // 82,799,999 ms.
        assertEquals(23 * 3600_000L - 1, day.getTimeInMillis() - start);
    }
}
