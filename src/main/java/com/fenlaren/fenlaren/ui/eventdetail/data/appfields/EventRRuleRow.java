/*
 * Row holding the event whose repetition rule the editor shows; getRRule creates a new
 * RRuleTransformer on each call and returns its translation of that event's rule.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import android.content.Context;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.util.rrule.RRuleTransformer;

/**
 * The repetition of an event in words (editor).
 */
public class EventRRuleRow extends ContentId {
    private final Event event;

    public EventRRuleRow(Event event) {
        super("rrule");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public String getRRule(Context context) {
        return new RRuleTransformer().translateRRule(event);
    }
}
