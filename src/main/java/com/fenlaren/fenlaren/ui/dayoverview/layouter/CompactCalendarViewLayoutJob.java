/*
 * Splits the job's range into days in the current time zone, starting at midnight of the start
 * day, and emits one DAY row per day. Each row holds every event that isOnDay assigns to that day,
 * so an event spanning several days appears in each, and an empty day still gets a row.
 */
package com.fenlaren.fenlaren.ui.dayoverview.layouter;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.eventlist.model.ListDay;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One DAY row per day of the range with the events of that day, for the month picker's dots.
 */
public class CompactCalendarViewLayoutJob extends LayoutProcessJob<Event, ListRow> {

    public CompactCalendarViewLayoutJob(long startTime, long endTime, String calendarKey) {
        super(startTime, endTime, calendarKey);
    }

    @Override
    protected List<ListRow> layout(LayoutData data) {
        List<ListRow> rows = new ArrayList<>();
        Calendar day = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        day.setTimeInMillis(startTime);
        FenlarenTimeZone.resetCalendarToStartOfDay(day);
        // A day whose midnight falls before endTime is included even when it reaches past it.
        while (day.getTimeInMillis() < endTime) {
            long dayStart = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_YEAR, 1);
            ListDay listDay = new ListDay(dayStart);
            for (Event event : data.events) {
                if (EventListLayoutJob.isOnDay(event, dayStart, day.getTimeInMillis())) {
                    listDay.getEvents().add(event);
                }
            }
            rows.add(new ListRow(ListRow.ROW_TYPE.DAY, listDay));
        }
        return rows;
    }
}
