package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * Start, end and all-day of an event (editor).
 */
public class EventTimeRow extends ContentId {
    private final Event event;

    public EventTimeRow(Event event) {
        super("time");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
