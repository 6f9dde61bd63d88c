package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * When the event was created and last changed (detail footer).
 */
public class EventTimestampRow extends ContentId {
    private final Event event;

    public EventTimestampRow(Event event) {
        super("timestamp");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
