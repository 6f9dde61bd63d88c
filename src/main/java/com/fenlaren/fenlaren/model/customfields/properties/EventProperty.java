package com.fenlaren.fenlaren.model.customfields.properties;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * One field of an event as the detail and edit screens show it, tied to the event it came from.
 */
public abstract class EventProperty {
    private final Event sourceEvent;

    protected EventProperty(Event sourceEvent) {
        this.sourceEvent = sourceEvent;
    }

    public Event getSourceEvent() {
        return sourceEvent;
    }
}
