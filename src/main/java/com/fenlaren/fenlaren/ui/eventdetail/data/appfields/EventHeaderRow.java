package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The title, time and location at the top of the detail.
 */
public class EventHeaderRow extends ContentId {
    private final Event event;

    public EventHeaderRow(Event event) {
        super("header");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
