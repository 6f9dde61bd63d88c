package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The signups of an event: count, and the way to the signup list or settings.
 */
public class SignupRow extends ContentId {
    private final Event event;

    public SignupRow(Event event) {
        super("signup");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
