package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The comments header: in the detail the count and the add button, in the editor the way to the comment settings.
 */
public class CommentHeaderRow extends ContentId {
    private final Event event;

    public CommentHeaderRow(Event event) {
        super("commentheader");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
