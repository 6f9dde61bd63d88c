/*
 * Builds the event list rows from the job's copied events. acceptEvent narrows the events; layout
 * then walks the range day by day in the current time zone and emits week headers, event rows or a
 * no-event row, with year buttons at both ends. The option fields are set before the job runs.
 * isOnDay is shared with CompactCalendarViewLayoutJob.
 */
package com.fenlaren.fenlaren.ui.dayoverview.layouter;

import android.util.SparseArray;

import ch.melvelia.core.ioc.IOC;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.filter.ObjectFilter;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.eventlist.EventListAdapter;
import com.fenlaren.fenlaren.ui.eventlist.model.ListDay;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;
import com.fenlaren.fenlaren.ui.filter_configurator.FilterProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Lays the events of a range out as list rows: per day its events (or an empty-day row), with
 * optional week headers, today kept even when empty days are hidden, and load buttons at both ends.
 */
public class EventListLayoutJob extends LayoutProcessJob<Event, ListRow> {

    /**
     * Null means no subcalendar filtering in acceptEvent.
     */
    private ObjectFilter<Subcalendar> subcalendarFilter;
    /**
     * When empty days are hidden, today's empty day still gets its no-event row.
     */
    private boolean addTodayMarker = true;
    private boolean forceHideEmptyDay;
    private boolean addControllButtons = true;
    private boolean addWeekHeaders = true;
    private boolean useFilter = true;
    private boolean forceNoStripedEvents;
    private long currentDayInterestUTC;

    public EventListLayoutJob(long startTime, long endTime, String calendarKey) {
        super(startTime, endTime, calendarKey);
    }

    @Override
    protected boolean acceptEvent(Event event, SparseArray<Subcalendar> lookup) {
        // The base check runs first, then the subcalendar filter, then the global FilterProvider,
        // resolved through IOC for each event.
        if (!super.acceptEvent(event, lookup)) {
            return false;
        }
        if (subcalendarFilter != null && subcalendarFilter.isFiltered(event)) {
            return false;
        }
        if (useFilter) {
            FilterProvider filter = IOC.INSTANCE.resolve(JvmClassMappingKt.getKotlinClass(FilterProvider.class));
            return filter.matches(event);
        }
        return true;
    }

    /** A job that shows or hides empty days, week headers or buttons, or filters otherwise is another job. */
    @Override
    public boolean isSameJob(LayoutProcessJob<?, ?> other) {
        if (!super.isSameJob(other)) {
            return false;
        }
        EventListLayoutJob o = (EventListLayoutJob) other;
        return o.forceHideEmptyDay == forceHideEmptyDay && o.addWeekHeaders == addWeekHeaders
                && o.addControllButtons == addControllButtons && o.useFilter == useFilter
                && Objects.equals(o.subcalendarFilter, subcalendarFilter);
    }

    @Override
    protected List<ListRow> layout(LayoutData data) {
        List<Event> events = new ArrayList<>(data.events);
        // Sorted on a copy so each day's events are in start order while data.events stays
        // untouched.
        Collections.sort(events, (a, b) -> Long.compare(a.getStartTimestamp(), b.getStartTimestamp()));

        List<ListRow> rows = new ArrayList<>();
        Calendar day = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        day.setTimeInMillis(startTime);
        FenlarenTimeZone.resetCalendarToStartOfDay(day);
        // Compared with each day's midnight by equality, which only works because both are
        // truncated in the same zone.
        Calendar today = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        FenlarenTimeZone.resetCalendarToStartOfDay(today);
        boolean showEmptyDays = !forceHideEmptyDay;

        if (addControllButtons) {
            // The previous-year button carries the range's first midnight.
            rows.add(ListRow.buttonRow(new ListDay(day.getTimeInMillis()), EventListAdapter.LIST_BUTTONS.PREVIOUS_YEAR));
        }
        while (day.getTimeInMillis() < endTime) {
            long dayStart = day.getTimeInMillis();
            // Stepping with Calendar.add keeps days on local midnights, so a day across a clock
            // change is 23 or 25 hours long.
            day.add(Calendar.DAY_OF_YEAR, 1);
            long dayEnd = day.getTimeInMillis();
            ListDay listDay = new ListDay(dayStart);
            for (Event event : events) {
                if (isOnDay(event, dayStart, dayEnd)) {
                    listDay.getEvents().add(event);
                }
            }
            // The week header comes before that day's rows when the day is the calendar's first
            // weekday.
            if (addWeekHeaders && isStartOfWeek(dayStart)) {
                rows.add(new ListRow(ListRow.ROW_TYPE.WEEK, listDay));
            }
            rows.add(new ListRow(ListRow.ROW_TYPE.DAY, listDay));
            if (listDay.getEvents().isEmpty()) {
                // && binds tighter than ||, so with forceHideEmptyDay set an empty day gets a row
                // only when it is today and the marker is on.
                if (showEmptyDays || addTodayMarker && dayStart == today.getTimeInMillis()) {
                    rows.add(new ListRow(ListRow.ROW_TYPE.NO_EVENT, listDay));
                }
            } else {
                boolean first = true;
                for (Event event : listDay.getEvents()) {
                    // Only the day's first event row gets first set to true.
                    rows.add(ListRow.eventRow(listDay, event, first));
                    first = false;
                }
            }
        }
        if (addControllButtons) {
            // The next-year button carries the first midnight at or after endTime, where the loop
            // stopped.
            rows.add(ListRow.buttonRow(new ListDay(day.getTimeInMillis()), EventListAdapter.LIST_BUTTONS.NEXT_YEAR));
        }
        // the day rows carry the events for pickers; a plain list shows the other rows only
        List<ListRow> result = new ArrayList<>();
        for (ListRow row : rows) {
            if (row.getRowType() != ListRow.ROW_TYPE.DAY) {
                result.add(row);
            }
        }
        return result;
    }

    private boolean isStartOfWeek(long dayStart) {
        Calendar c = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        c.setTimeInMillis(dayStart);
        return c.get(Calendar.DAY_OF_WEEK) == FenlarenTimeZone.getInstance().getFirstDayOfWeekOfCurrentCalendar();
    }

    /** All-day events are kept in the UTC+0 pseudo zone and are moved to the current zone first. */
    static boolean isOnDay(Event event, long dayStart, long dayEnd) {
        // Events are tested against the half-open day range [dayStart, dayEnd).
        long start = event.getStartTimestamp();
        long end = event.getEndTimestamp();
        if (event.isAllDay()) {
            start = FenlarenTimeZone.translateTimestampToCurrentTimeZone(start).getTimeInMillis();
            end = FenlarenTimeZone.translateTimestampToCurrentTimeZone(end).getTimeInMillis();
        }
        // A zero-length event belongs to the single day containing its instant; one at midnight
        // goes to the day that starts there.
        if (start == end) {
            return start >= dayStart && start < dayEnd;
        }
        // Overlap test: an event from 22:00 to the next midnight ends exactly at the next
        // dayStart, so it stays on its first day only.
        return start < dayEnd && end > dayStart;
    }

    public void setSubcalendarFilter(ObjectFilter<Subcalendar> subcalendarFilter) {
        this.subcalendarFilter = subcalendarFilter;
    }

    public void setAddTodayMarker(boolean addTodayMarker) {
        this.addTodayMarker = addTodayMarker;
    }

    public void setForceHideEmptyDay(boolean forceHideEmptyDay) {
        this.forceHideEmptyDay = forceHideEmptyDay;
    }

    public void setAddControllButtons(boolean addControllButtons) {
        this.addControllButtons = addControllButtons;
    }

    public void setAddWeekHeaders(boolean addWeekHeaders) {
        this.addWeekHeaders = addWeekHeaders;
    }

    public void setUseFilter(boolean useFilter) {
        this.useFilter = useFilter;
    }

    public void setCurrentDayInterestUTC(long currentDayInterestUTC) {
        this.currentDayInterestUTC = currentDayInterestUTC;
    }

    public long getCurrentDayInterestUTC() {
        return currentDayInterestUTC;
    }

    public void setForceNoStripedEvents(boolean forceNoStripedEvents) {
        this.forceNoStripedEvents = forceNoStripedEvents;
    }

    public boolean isForceNoStripedEvents() {
        return forceNoStripedEvents;
    }
}
