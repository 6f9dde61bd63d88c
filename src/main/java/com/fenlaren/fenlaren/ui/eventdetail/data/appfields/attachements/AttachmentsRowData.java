/*
 * Row holding the event whose attachments it shows; RowCreator adds it only when the event has at
 * least one attachment.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.appfields.attachements;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;

/**
 * The attachments of an event.
 */
public class AttachmentsRowData extends ContentId {
    private final Event event;

    public AttachmentsRowData(Event event) {
        super("attachments");
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
