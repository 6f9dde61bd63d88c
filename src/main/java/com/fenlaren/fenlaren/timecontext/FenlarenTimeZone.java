/*
 * Formats dates, times and ranges for display through DateUtils.formatDateRange. It also moves
 * timestamps and Calendar values between the zone of the currently selected calendar and the
 * "UTC+0" pseudo-zone used for all-day events. A lazily created singleton holds that current zone
 * and the shared day and month SimpleDateFormat instances, while the week start is a static field.
 * updateCurrentCalendar, or its Realm-backed wrapper, replaces all of these and tells
 * TimeOfInterest when the week start or the zone changed. Most static helpers read the zone
 * through getInstance().getTimeZoneOfCurrentCalendar(), so their output depends on the last update
 * call.
 */
package com.fenlaren.fenlaren.timecontext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.SparseArray;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.melvelia_realm.RealmManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.util.ObjectExtensionsKt;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * FenlarenTimeZone:
 * Stores info about current timezone for calendars currently displayed.
 *
 * Make sure to update currentTimeZone when switching calendars!
 */

public class FenlarenTimeZone {

    /**
     * Pseudo-zone ID under which all-day events are stored and shown. It is passed as a raw string
     * to DateUtils.formatDateRange and through TimeZone.getTimeZone elsewhere.
     */
    public static final String UTC_O = "UTC+0";

    /**
     * First day of the week applied to every calendar built by the instance
     * getCalendarInTimeZone(). It is static, unlike the zone, and is assigned only in
     * updateCurrentCalendar.
     */
    private static int startWeek;

    private static FenlarenTimeZone mInstance;

    /**
     * Until initFormatters runs, these formatters use the JVM default zone. This one and the month
     * formatter are replaced by new objects, while the full-day formatter below is only given a
     * new zone.
     */
    private SimpleDateFormat shortDayFormatInCurrentTimezone = new SimpleDateFormat("EE", getCurrentLocale());
    private SimpleDateFormat dayFormatInCurrentTimezone = new SimpleDateFormat("EEEE", Locale.getDefault());

    public static long oneDayInMillis = DateUtils.DAY_IN_MILLIS; // ms in one day
    private SimpleDateFormat longMonthFormatInCurrentTimezone = new SimpleDateFormat("MMMM", getCurrentLocale());
    /**
     * Starts as the device zone and is replaced only by updateCurrentCalendar. Nearly every
     * formatting helper that takes no zone argument reads it.
     */
    private TimeZone currentTimeZone = TimeZone.getDefault();

    /*
     * singleton - constructor not accessible from outside
     */
    private FenlarenTimeZone() {
    }

    /**
     * gets android.content.Context given from MelveliaApplication
     * and creates all-day (pseudo-timezone: UTC+0) formated list entry date using android.text.format.DateUtils
     */
    public static String formatAllDayEvent(Date fromDate, Date toDate) {
        // The range is rendered in UTC+0, so the weekday and date shown are the stored all-day
        // date whatever the device zone is. Weekday and month are abbreviated and the year is left
        // out.
        StringBuilder sb = new StringBuilder();
        DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                fromDate.getTime(), toDate.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY |
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH, UTC_O);

        // Every comma is removed, including any between the two ends of a range. In an English
        // locale, output such as "Mon, Mar 3" becomes "Mon Mar 3".
        return sb.toString().replaceAll(",", "");
    }

    /**
     * Date only and no year, in the caller's zone; unlike the list variants, commas are kept.
     */
    public static String formatAllDayEventResolutionCenter(Date fromDate, Date toDate, TimeZone timeZone) {
        StringBuilder sb = new StringBuilder();
        DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                fromDate.getTime(), toDate.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR, timeZone.getID());

        return sb.toString();
    }

    /**
     * Resolves through formatDate(Date, int), so the current calendar's zone applies.
     */
    public static String formatAttachmentUpload(Date date) {
        return formatDate(date, DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE |
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String formatDate(Date date) {
        return formatDate(date, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Fills in the zone of the current calendar, which is the device zone until
     * updateCurrentCalendar has run.
     */
    public static String formatDate(Date date, int dateUtilsFlags) {
        return formatDate(date, dateUtilsFlags, getInstance().getTimeZoneOfCurrentCalendar());
    }

    /**
     * The same instant is passed as start and end, so DateUtils renders a single point in time. A
     * null date yields an empty string instead of failing.
     */
    public static String formatDate(Date date, int dateUtilsFlags, TimeZone timeZone) {
        final StringBuilder stringBuilder = new StringBuilder();

        if(date != null) {
            DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(stringBuilder, FenlarenTimeZone.getCurrentLocale()),
                    date.getTime(), date.getTime(), dateUtilsFlags, timeZone.getID());
            return stringBuilder.toString();
        }

        return stringBuilder.toString();
    }

    public static String formatEvent(Date date) {
        return formatDate(date, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatEventDate(Date eventDate, boolean allDay) {
        // All-day dates are shown in the UTC+0 pseudo-zone so the stored day does not shift. The
        // ID is taken from the resolved TimeZone object rather than the UTC_O string itself.
        String tzId = allDay ? FenlarenTimeZone.getCalendarInTimeZone(UTC_O).getTimeZone().getID() :
                FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar().getID();

        final StringBuilder stringBuilder = new StringBuilder();

        if(eventDate != null) {
            DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(stringBuilder, FenlarenTimeZone.getCurrentLocale()),
                    eventDate.getTime(), eventDate.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY |
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH, tzId);

            return stringBuilder.toString();
        }

        return stringBuilder.toString();
    }

    /**
     * Uses the current calendar's zone; see the overload below.
     */
    public static String formatEventDescription(Event event, SparseArray<Subcalendar> subcalendarHashMap, long currentDate,
                                                boolean showSubcalendar) {
        return formatEventDescription(event, subcalendarHashMap, currentDate,
                FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar(), showSubcalendar);
    }

    public static String formatEventDescription(Event event, SparseArray<Subcalendar> subcalendarHashMap, long currentDate,
                                                TimeZone timeZone, boolean showSubcalendar) {
        // For timed events the time part ends with ", ". If no subcalendar names are found, the
        // result therefore ends in that separator, as in "10:00 – 11:00, ".
        String time = loadEventTimeDescription(event, currentDate, timeZone, true);

        String subCalendars = loadSubcalendarDescription(event, subcalendarHashMap, showSubcalendar);

        return time + subCalendars;
    }

    /**
     * Same flags as formatEventDate plus the time of day, in the current calendar's zone; commas
     * are stripped as in formatAllDayEvent.
     */
    public static String formatEventDurationFull(Date fromDate, Date toDate) {

        StringBuilder sb = new StringBuilder();
        // The text is collected in sb through the Formatter; the toString() at the end of this
        // call is not used.
        DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                    fromDate.getTime(), toDate.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY |
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH |
                            DateUtils.FORMAT_SHOW_TIME,
                    FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar().getID()).toString();

        return sb.toString().replaceAll(",", "");
    }

    @Deprecated
    public static String formatEventDurationShort(Date eventDate, Date endDate) {
        return formatEventDurationShort(eventDate, endDate, FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar());
    }

    /**
     * With FORMAT_SHOW_TIME and no date flag, DateUtils shows times alone for a same-day range and
     * adds dates when the range spans days. Commas are stripped afterwards.
     */
    public static String formatEventDurationShort(Date eventDate, Date endDate, TimeZone timeZone) {

        StringBuilder sb = new StringBuilder();

            DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                    eventDate.getTime(), endDate.getTime(), DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_TIME,
                    timeZone.getID());

        return sb.toString().replaceAll(",", "");
    }

    public static String formatEventHistory(Date date) {
        return formatDate(date, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    @Deprecated
    public static String formatEventTime(Date date) {
        return formatEventTime(date, FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar());
    }

    /**
     * A null date gives "" rather than an exception; only the time of day is shown, in the given
     * zone.
     */
    public static String formatEventTime(Date date, TimeZone timeZone) {
        if(date != null) {
            StringBuilder sb = new StringBuilder();
            DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                    date.getTime(), date.getTime(), DateUtils.FORMAT_SHOW_TIME, timeZone.getID());

            return sb.toString();
        }

        return "";

    }

    /**
     * Shows both date and time without the year, commas kept.
     */
    public static String formatHourlyEventResolutionCenter(Date fromDate, Date toDate, TimeZone timeZone) {
        StringBuilder sb = new StringBuilder();
        DateUtils.formatDateRange(MelveliaApplication.getContext(), new Formatter(sb, FenlarenTimeZone.getCurrentLocale()),
                    fromDate.getTime(), toDate.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                            DateUtils.FORMAT_NO_YEAR,
                    timeZone.getID());

        return sb.toString();
    }

    public static String formatListEvent(long currentDate, Event event, TimeZone timeZone) {
        // initialize the different calendars
        Calendar calendarCurrentDate = FenlarenTimeZone.getCalendarInTimeZone(timeZone);
        // All three calendars are in the same zone, so a day boundary means midnight in that zone.
        calendarCurrentDate.setTime(new Date(currentDate));
        Calendar calendarStartDate = FenlarenTimeZone.getCalendarInTimeZone(timeZone);
        calendarStartDate.setTime(event.getStart_dt());
        Calendar calendarEndDate = FenlarenTimeZone.getCalendarInTimeZone(timeZone);
        calendarEndDate.setTime(event.getEnd_dt());

        // get the day of the year of the three dates to compare
        int currentDayOfYear = calendarCurrentDate.get(Calendar.DAY_OF_YEAR);
        // Only DAY_OF_YEAR is compared below, never the year.
        int startDayOfYear = calendarStartDate.get(Calendar.DAY_OF_YEAR);
        int endDayOfYear = calendarEndDate.get(Calendar.DAY_OF_YEAR);

        // 1) if the event happens on one same day, return the start to end time
        if (startDayOfYear == endDayOfYear) {
            // A single-day event shows its time range. For example, start and end both on day 100
            // give something like "10:00 – 11:00".
            return FenlarenTimeZone.formatEventDurationShort(event.getStart_dt(), event.getEnd_dt(), timeZone);
        }

        // 2) if you are in the middle of an event of more than one day, return 'All day'
        if ((startDayOfYear != currentDayOfYear) && (endDayOfYear != currentDayOfYear)) {
            // The displayed day lies strictly between start and end. For example, start on day
            // 100, end on day 102 and current day 101 give the all-day label.
            return MelveliaApplication.getContext().getString(R.string.label_event_all_day);
        }

        // Start day is checked before end day. With start 100 and current 100 the result is like
        // "10:00 >>"; with end 102 and current 102 it is like ">> 09:00".
        if (startDayOfYear == currentDayOfYear) {
            // 3) if this is the first day of this event, then return the time of the first day
            return FenlarenTimeZone.formatEventTime(event.getStart_dt(), timeZone) + " >>";
        } else if (endDayOfYear == currentDayOfYear) {
            // 4) if it is the last day of the event, return the time of the last day
            return ">> " + FenlarenTimeZone.formatEventTime(event.getEnd_dt(), timeZone);
        }
        // 5) otherwise return an empty string.
        return "";
    }

    public static String formatRecurrenceEditorInfo(Date date) {
        return formatDate(date, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    /**
     * 'UTC+0' is used as pseudo timezone to save all-day events' date times.. All-day events don't need a timezone property,
     * for example they're allways starting at 0.00 and ending at 24.00 of the given date.
     */
    public static String getAllDayTimeZoneID() {
        // Same value as getStartDayTimeZoneID; both return UTC_O.
        return FenlarenTimeZone.UTC_O;
    }

    public static Calendar getCalendarForCalendarKey(String calendarKey) {
        // Reads a detached copy of the stored settings for that calendar key.
        LocalCalendarSettings calendarSettings =
                FenlarenRealmManager.RealmReader().findCurrentCalendarSettingsAndCopyFromRealm(calendarKey);

        if(calendarSettings != null) {

            // The calendar is set to now in the calendar's own zone, not the current one. null is
            // returned when no settings exist for the key.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(calendarSettings.getTimeZoneId()));
            calendar.setTime(new Date());

            return calendar;
        }

        return null;
    }

    public static Calendar getCurrentCalendarInTimeZone(Date date) {

        // Builds a new Calendar on each call, in the current zone and with startWeek as first day
        // of week. A null date leaves it at now.
        Calendar calendar = FenlarenTimeZone.getInstance().getCalendarInTimeZone();

        if(date != null) {
            calendar.setTime(date);
        }

        return calendar;
    }

    public static Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public static synchronized FenlarenTimeZone getInstance() {
        // Lazy creation under the class lock, so concurrent first calls share one instance.
        if(mInstance == null) {
            mInstance = new FenlarenTimeZone();
        }

        return mInstance;
    }

    /**
     * Time zone id used for the start of the day ('UTC+0').
     */
    public static String getStartDayTimeZoneID() {
        return FenlarenTimeZone.UTC_O;
    }

    /**
     * returns the specified timezone of the calendarSettings or the default system timezone
     *
     * @param currentSettings Settings of the calendar the timezone is searched for
     * @return default current timezone
     */
    public static TimeZone getTimeZoneOfCalendarSettings(LocalCalendarSettings currentSettings) {

        // Settings without a zone ID fall back to the device zone, as does a null settings object.
        if(currentSettings != null && currentSettings.getTimeZoneId() != null) {
            return TimeZone.getTimeZone(currentSettings.getTimeZoneId());
        }

        return TimeZone.getDefault();
    }

    public static long moveDateInCurrentTimezoneToUTC(long dateInMillis) {
        // dateInMillis is read as local wall-clock millis; subtracting the raw offset gives
        // roughly the matching UTC instant, at which the DST state is checked. For a +1 h zone in
        // winter the offset is 3,600,000, so 43,200,000 becomes 39,600,000.
        Calendar calendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(new Date(dateInMillis));

        // Subtracts the zone's offset in effect at that date: the raw offset, plus the DST savings
        // only while daylight time applies. The zone comes from the current calendar, not from the
        // date.
        return dateInMillis - calendar.getTimeZone().getOffset(dateInMillis - calendar.getTimeZone().getRawOffset());
    }

    public static long moveDateInUTCToCurrentTimezone(long dateInMillis) {
        // dateInMillis is read as a UTC instant. For a +1 h zone in winter, 0 becomes 3,600,000;
        // for the same zone in summer with one hour of DST, 7,200,000 is added.
        Calendar calendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(new Date(dateInMillis));

        // Mirror of moveDateInCurrentTimezoneToUTC. It adds the offset in effect at that date, with
        // DST savings only while daylight time applies.
        return dateInMillis + calendar.getTimeZone().getOffset(dateInMillis);
    }

    public static String loadEventTimeDescription(Event event, long currentDate, TimeZone timeZone, boolean addComma) {
        String eventTimeContent = "";

        // All-day events get no time text and no comma. Timed events get formatListEvent's text,
        // plus ", " when addComma is set.
        if (!event.isAll_day()) {
            eventTimeContent = FenlarenTimeZone.formatListEvent(currentDate, event, timeZone);

            if (addComma) {
                eventTimeContent += ", ";
            }
        }

        return eventTimeContent;
    }

    public static String loadSubcalendarDescription(Event event, SparseArray<Subcalendar> subcalendarHashMap,
                                                   boolean showSubcalendar) {
        List<String> subCalendarStrings;

        // In this branch every subcalendar ID of the event is looked up. Names are kept only where
        // the subcalendar exists and getFilter() is false.
        if(showSubcalendar) {

            subCalendarStrings = new ArrayList<>();

            for (int subCalendarId : event.getSubcalendarsAsIntegerIds()) {

                Subcalendar subcalendar;
                if ((subcalendar = subcalendarHashMap.get(subCalendarId)) != null && !subcalendar.getFilter()) {
                    subCalendarStrings.add(subcalendar.getName());
                }
            }

        } else {
            Subcalendar subcalendar;
            // Without showSubcalendar, only the event's UI subcalendar is used, whatever its
            // filter flag.
            if ((subcalendar = subcalendarHashMap.get(event.getSubcalendarUIId())) != null) {
                subCalendarStrings = Collections.singletonList(subcalendar.getName());
            } else {
                subCalendarStrings = new ArrayList<>();
            }
        }

        // Names keep the order of the event's subcalendar IDs and are joined with ", ".
        return ObjectExtensionsKt.join(", ", subCalendarStrings);
    }

    public static void resetCalendarStartOfYear(Calendar calendar, int currentYear) {
        // The six-argument set does not touch MILLISECOND, so the next line clears it to reach
        // exactly 00:00:00.000 on 1 January.
        calendar.set(currentYear, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * sets the calendar time from 00h:00m:00s:000ms to 23h:59m:59s:999ms
     */
    public static void resetCalendarToEndOfDay(Calendar calendar) {
        // Only the time fields change; the date stays as it was.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void resetCalendarToEndOfMonth(Calendar calendar) {
        // Uses the real length of the current month. For example, February 2024 gets day 29 and
        // April gets day 30, all at 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void resetCalendarToEndOfYear(Calendar calendar, int currentYear) {
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // getMaximum(DAY_OF_MONTH) is the largest value for any month, 31 in the Gregorian
        // calendar, which December has. MILLISECOND is set separately because this set leaves it
        // alone.
        calendar.set(currentYear, Calendar.DECEMBER, calendar.getMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * sets the calendar time from 23h:59m:59s:999ms to 00h:00m:00s:000ms
     */
    public static void resetCalendarToStartOfDay(Calendar calendar) {
        // Only the time fields change; the date stays as it was.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void resetCalendarToStartOfMonth(Calendar calendar) {
        // Day 1 of the calendar's current month at midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * resets calendar to the start of the week.
     */
    public static void resetToStartOfWeek(Calendar calendar) {
        // The time is cleared first, so the result is midnight of the week's first day.
        FenlarenTimeZone.resetCalendarToStartOfDay(calendar);

        // When the first day of the week is Monday (2) and the date is a Wednesday (4), the
        // difference is -2, which moves back to Monday.
        int differenceOfDays = calendar.getFirstDayOfWeek() - calendar.get(Calendar.DAY_OF_WEEK);

        if(differenceOfDays > 0) {
            // A positive difference means the week start lies later in the numbering. For first
            // day Monday (2) on a Sunday (1), the difference 1 becomes -6, reaching the previous
            // Monday rather than the next day.
            differenceOfDays = (7 - differenceOfDays) * -1;
        }

        calendar.add(Calendar.DAY_OF_YEAR, differenceOfDays);
    }

    /*
     * Gets the time stamped date and converts this to hour, minutes, seconds, millis of the selected month and year in
     * current time zone.
     */
    public static long translateDayEventToCurrentTimeZoneWithFixedDayOfYear(long timeStamp) {
        // Returns the instant whose wall-clock fields in the current zone equal the timestamp's
        // fields read in UTC+0.
        Calendar result = FenlarenTimeZone.translateTimestampToCurrentTimeZone(timeStamp);
        return result.getTimeInMillis();
    }

    public static Event translateEventFromTimeZoneToUTC0(Event event) {
        // The event is changed in place and the same object is returned.
        event.setStart_dt(translateFromTimeZoneToUTC0(event.getStart_dt()));
        event.setEnd_dt(translateFromTimeZoneToUTC0(event.getEnd_dt()));

        return event;
    }

    public static Event translateEventFromUTC0ToTimeZone(Event event) {
        // Inverse direction of translateEventFromTimeZoneToUTC0; it also changes the event in
        // place.
        event.setStart_dt(translateFromUTC0ToTimeZone(event.getStart_dt()));
        event.setEnd_dt(translateFromUTC0ToTimeZone(event.getEnd_dt()));

        return event;
    }

    public static Date translateFromTimeZoneToUTC0(Date date) {
        // The wall-clock fields are kept while the zone changes. For example, 09:00 on 5 May in
        // the current zone becomes 09:00 on 5 May in UTC+0, so the instant moves by the zone's
        // offset.
        Calendar userRawCalendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(date);
        Calendar zeroMeridianCalendar = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.getAllDayTimeZoneID());

        return FenlarenTimeZone.translateVisibleTimeOfDateFromCalendar1ToCalendar2(date, userRawCalendar, zeroMeridianCalendar);
    }

    public static Date translateFromUTC0ToTimeZone(Date date) {
        // The date is read in UTC+0 and its fields are set in the current zone; this reverses
        // translateFromTimeZoneToUTC0.
        Calendar zeroMeridianCalendar = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.getAllDayTimeZoneID());
        Calendar userRawCalendar = FenlarenTimeZone.getCurrentCalendarInTimeZone(date);

        return FenlarenTimeZone.translateVisibleTimeOfDateFromCalendar1ToCalendar2(date, zeroMeridianCalendar, userRawCalendar);
    }

    /*
     * Gets the time stamped date and converts this to hour, minutes, seconds, millis of the selected month and year in
     * current time zone.
     */
    public static Calendar translateTimestampToCurrentTimeZone(long timeStamp) {

        // The timestamp is read in the UTC+0 pseudo-zone to get the date and time of day as
        // stored.
        Calendar resultCalendar = FenlarenTimeZone.getCalendarInTimeZone(FenlarenTimeZone.UTC_O);
        resultCalendar.setTimeInMillis(timeStamp);

        // Every field from year down to millisecond is overwritten, so nothing of the "now" this
        // calendar starts with remains in those fields. Its zone and first day of week come from
        // the current calendar.
        Calendar inputDate = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        inputDate.set(Calendar.YEAR, resultCalendar.get(Calendar.YEAR));
        inputDate.set(Calendar.MONTH, resultCalendar.get(Calendar.MONTH));
        inputDate.set(Calendar.DAY_OF_MONTH, resultCalendar.get(Calendar.DAY_OF_MONTH));

        inputDate.set(Calendar.HOUR_OF_DAY, resultCalendar.get(Calendar.HOUR_OF_DAY));
        inputDate.set(Calendar.MINUTE, resultCalendar.get(Calendar.MINUTE));
        inputDate.set(Calendar.SECOND, resultCalendar.get(Calendar.SECOND));
        inputDate.set(Calendar.MILLISECOND, resultCalendar.get(Calendar.MILLISECOND));

        return inputDate;
    }

    /**
     * Translates all properties representing the date in visible time
     * from a given calendar to another.
     */
    public static Date translateVisibleTimeOfDateFromCalendar1ToCalendar2(Date date, Calendar fromCalendar, Calendar toCalendar) {
        // Both calendars are changed, and the returned Date reflects the new state of toCalendar.
        fromCalendar.setTime(date);

        // All visible fields down to the millisecond are copied, and fromCalendar is left set to date.
        toCalendar.set(fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH),
                fromCalendar.get(Calendar.HOUR_OF_DAY), fromCalendar.get(Calendar.MINUTE), fromCalendar.get(Calendar.SECOND));
        toCalendar.set(Calendar.MILLISECOND, fromCalendar.get(Calendar.MILLISECOND));

        return toCalendar.getTime();
    }

    /**
     * Get current Calendar
     *
     * @return the initialized current calendar
     */
    @SuppressLint("WrongConstant")
    synchronized public Calendar getCalendarInTimeZone() {
        // A new Calendar on every call, so callers can change it freely. It uses the current zone,
        // the default locale and the static startWeek.
        Calendar calendar = Calendar.getInstance(FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar(), Locale.getDefault());
        calendar.setFirstDayOfWeek(FenlarenTimeZone.startWeek);

        return calendar;
    }

    /**
     * Returns which occurrence of its weekday the date is within its month. If the 1st is a
     * Monday, the 18th is a Thursday: the walk goes 4th, 11th, 18th and stops at 3.
     */
    public int getCountOfWeekdayInMonth(Date date) {
        // Get input information and clear input date
        Calendar settings = FenlarenTimeZone.getCurrentCalendarInTimeZone(date);

        int dayOfYear       = settings.get(Calendar.DAY_OF_YEAR);       // dayOfYear
        int currentYear     = settings.get(Calendar.YEAR);              // currentYear
        int dayOfWeek       = settings.get(Calendar.DAY_OF_WEEK);       // dayOfWeek

        // clear all the time
        FenlarenTimeZone.resetCalendarToStartOfMonth(settings);

        // move to the first occurrence of this weekday in the month
        settings.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        // Together with DAY_OF_WEEK this resolves to the first such weekday of the month when the
        // calendar is next read.
        settings.set(Calendar.DAY_OF_WEEK_IN_MONTH, 1);

        int countWeeks = 1;
        // iterate the month (one week per iteration)
        while (settings.get(Calendar.DAY_OF_YEAR) < dayOfYear && settings.get(Calendar.YEAR) <= currentYear) {
            // Each step adds one week and counts one more occurrence, until the day of year
            // reaches the input date.
            settings.add(Calendar.WEEK_OF_YEAR, 1);
            countWeeks += 1;
        }

        return countWeeks;
    }

    synchronized public DayOfYearKnowledge getCurrentDayOfYearInCurrentTimeZone() {

        // Today's day of year and year, taken in the current calendar's zone.
        Calendar resultCalendar = getCalendarInTimeZone();

        return new DayOfYearKnowledge(resultCalendar.get(Calendar.DAY_OF_YEAR), resultCalendar.get(Calendar.YEAR));
    }

    /**
     * Always the same object, whose zone initFormatters changes in place, so a reference held by a
     * caller follows later updates.
     */
    synchronized public SimpleDateFormat getDayFormatInCurrentTimezone() {
        return dayFormatInCurrentTimezone;
    }

    synchronized public Calendar getCalendarInTimeZone(int selectedYear, int selectedDayOfYear) {
        // Year is set before day of year, so day of year is read within the chosen year. The time
        // of day stays at now.
        Calendar resultCalendar = getCalendarInTimeZone();
        resultCalendar.set(Calendar.YEAR, selectedYear);
        resultCalendar.set(Calendar.DAY_OF_YEAR, selectedDayOfYear);

        return resultCalendar;
    }

    synchronized public Calendar getCalendarInTimeZone(int selectedYear, int selectedMonth, int selectedDayOfMonth) {
        // selectedMonth uses Calendar's zero-based months (JANUARY is 0); time of day stays at
        // now.
        Calendar resultCalendar = getCalendarInTimeZone();
        resultCalendar.set(Calendar.YEAR, selectedYear);
        resultCalendar.set(Calendar.MONTH, selectedMonth);
        resultCalendar.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth);

        return resultCalendar;
    }

    public static Calendar getCalendarInTimeZone(String timeZoneID) {
        // Unlike the instance method, these static helpers leave the first day of week at the
        // locale default rather than startWeek.
        return Calendar.getInstance(TimeZone.getTimeZone(timeZoneID));
    }

    public static Calendar getCalendarInTimeZone(TimeZone timeZone) {
        return Calendar.getInstance(timeZone);
    }

    public int getFirstDayOfWeekOfCurrentCalendar() {
        // Reads the static startWeek, so the value is the same whichever instance is used.
        return FenlarenTimeZone.startWeek;
    }

    synchronized public SimpleDateFormat getLongMonthFormatInCurrentTimezone() {
        // initFormatters replaces this object, so a reference held by a caller keeps the zone it
        // had when taken.
        return longMonthFormatInCurrentTimezone;
    }

    public String getShortDay(Date date, TimeZone timeZone) {

        // A new formatter per call in the given zone, so no shared state is touched. Dots and
        // commas are then removed; for example, a German "Mo." becomes "Mo".
        DateFormat shortDayFormatInCurrentTimezone = new SimpleDateFormat("EE", FenlarenTimeZone.getCurrentLocale());
        shortDayFormatInCurrentTimezone.setTimeZone(timeZone);

        return removePointsCommas(shortDayFormatInCurrentTimezone.format(date));
    }

    public String getShortDay(Date date) {
        // Uses the singleton's shared formatter, whose zone is the current calendar's after an
        // update and the JVM default before one.
        return removePointsCommas(FenlarenTimeZone.getInstance().getShortDayFormatInCurrentTimezone().format(date));
    }

    synchronized public SimpleDateFormat getShortDayFormatInCurrentTimezone() {
        return shortDayFormatInCurrentTimezone;
    }

    public String getShortDaySingleLetter(Date date) {
        // Keeps the first character of the short day name, such as "M" from "Mon"; an empty name
        // gives "".
        String shortDay = getShortDay(date);
        if(shortDay != null && shortDay.length() > 0) {
            return shortDay.substring(0, 1);
        }

        return "";
    }

    synchronized public TimeZone getTimeZoneOfCurrentCalendar() {

        return currentTimeZone;
    }

    public String getWeekNamePrefix(Context context) {
        // Returns the first character of the localized week label, or "" when the label is empty.
        String weekWord = context.getResources().getString(R.string.label_week);

        if(weekWord != null && weekWord.length() > 0) {
            return weekWord.substring(0, 1);
        }

        return "";
    }

    /**
     * Detect if within a given timespan there d.s.t. change.
     * @param start start of timespan
     * @param end end of timespan
     * @param timeZone timezone used
     * @return true, if within a day there is daylight-saving-time change
     */
    public boolean hasDayWithDTSChange(long start, long end, TimeZone timeZone) {
        // The daylight state at start is the reference value.
        Date startDate = new Date(start);
        boolean startStateIsDTS = timeZone.inDaylightTime(startDate);

        // Samples once per day from start up to but excluding end. For a ten-day span, the sampled
        // points are start through start plus nine days.
        for(long index = start; index < end; index += DateUtils.DAY_IN_MILLIS) {

            Date atIndex = new Date(index);

            // this works because a dts change always has a day-span
            if(timeZone.inDaylightTime(atIndex) != startStateIsDTS) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes commas and points in order
     * to save some spaces
     *
     * @param stringToStrip
     * @return stripped string
     */
    private String removePointsCommas(String stringToStrip) {
        // An empty string is returned unchanged; a null argument throws NullPointerException at
        // length().
        String result = stringToStrip;
        if(result.length() > 0) {
            result = result.replaceAll("[,.]", "");
        }

        return result;
    }

    public String prefixSpaceForDay(String day) {
        // Pads a one-character day to width two; for example, "M" becomes " M", while longer names
        // pass through unchanged.
        if(day.length() == 1) {
            return " " + day;
        }

        return day;
    }

    public void setDayOfYearKnowableToCalendar(Calendar calendar, DayOfYearKnowledge dayOfYearKnowledge) {
        // A null value leaves the calendar as it is. The year is set first so that the day of year
        // is read in that year.
        if(dayOfYearKnowledge != null) {
            calendar.set(Calendar.YEAR, dayOfYearKnowledge.getYear());
            calendar.set(Calendar.DAY_OF_YEAR, dayOfYearKnowledge.getDayOfYear());
        }
    }

    /**
     * Settings without a zone ID fall back to the device zone and Sunday, even if they carry a
     * week start. Notifications run after the new state and formatters are in place, while this
     * object's lock is still held.
     */
    synchronized public void updateCurrentCalendar(LocalCalendarSettings calendarSettings) {

        // note old week start and zone
        int oldStartWeek = startWeek;
        // The previous values are captured before they are overwritten, so the changes below can
        // be detected.
        TimeZone oldTimeZone = currentTimeZone;

        if(calendarSettings != null && calendarSettings.getTimeZoneId() != null) {

            currentTimeZone = TimeZone.getTimeZone(calendarSettings.getTimeZoneId());
            startWeek = calendarSettings.getStartWeek();
        } else {
            currentTimeZone = TimeZone.getDefault();
            startWeek = Calendar.SUNDAY;
        }

        // update formatters for MelveliaCalendar
        initFormatters(currentTimeZone);

        // If week starts other day than on last know configuration, this must be announced:
        // Changing week start day means also changing the date (next/previous Sunday or Monday, typically)
        if(oldStartWeek != startWeek) {
            // The week-start change is announced before any zone change.
            TimeOfInterest.getInstance().onStartOfWeekChanged();
        }
        // "now" was taken in the zone before (at start the device's): it is taken again in the new one
        if(!oldTimeZone.getID().equals(currentTimeZone.getID())) {
            // The zone is compared by ID, so re-selecting a calendar with the same zone does not
            // move the selected day.
            TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(System.currentTimeMillis(), false);
        }
    }

    synchronized public void updateCurrentCalendarTransactionSave() {
        // The live settings object from the open realm is passed, not a copy. Its fields are read
        // inside updateCurrentCalendar before the realm is closed.
        Realm realm = RealmManager.getUnclosedRealm();

        updateCurrentCalendar(FenlarenRealmManager.RealmReader().findCurrentCalendarSettings(realm));

        RealmManager.closeUnclosedRealm(realm);
    }

    /**
     * Builds new short-day and long-month formatters in the default locale. The full-day formatter
     * is kept and only given the new zone.
     */
    private void initFormatters(TimeZone newTimeZone) {
        shortDayFormatInCurrentTimezone = new SimpleDateFormat("EE", FenlarenTimeZone.getCurrentLocale());
        shortDayFormatInCurrentTimezone.setTimeZone(newTimeZone);

        longMonthFormatInCurrentTimezone = new SimpleDateFormat("MMMM", FenlarenTimeZone.getCurrentLocale());
        longMonthFormatInCurrentTimezone.setTimeZone(newTimeZone);

        dayFormatInCurrentTimezone.setTimeZone(newTimeZone);
    }
}
