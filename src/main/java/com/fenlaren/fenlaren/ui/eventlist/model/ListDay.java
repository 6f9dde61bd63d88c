package com.fenlaren.fenlaren.ui.eventlist.model;

import com.fenlaren.fenlaren.model.dbo.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a layout: its start (in the current time zone) and the events falling on it.
 */
public class ListDay {
    private final long startOfDayInTimeZone;
    private final List<Event> events = new ArrayList<>();

    public ListDay(long startOfDayInTimeZone) {
        this.startOfDayInTimeZone = startOfDayInTimeZone;
    }

    public long getStartOfDayInTimeZone() {
        return startOfDayInTimeZone;
    }

    public List<Event> getEvents() {
        return events;
    }
}
