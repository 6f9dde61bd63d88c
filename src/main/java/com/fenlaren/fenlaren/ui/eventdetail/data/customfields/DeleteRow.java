package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;

/**
 * The delete button at the end of the editor.
 */
public class DeleteRow extends ContentId {
    private final Event event;

    public DeleteRow(Event event) {
        super("delete");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
