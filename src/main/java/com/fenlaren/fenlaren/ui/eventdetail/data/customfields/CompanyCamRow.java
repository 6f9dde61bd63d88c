/*
 * Row for the photo-service property in the detail list; RowCreator adds it whenever such a
 * property is listed.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.fenlaren.fenlaren.model.customfields.properties.custom.CompanyCamProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;

/**
 * The photo-service field of an event (detail only).
 */
public class CompanyCamRow extends ContentId {
    private final CompanyCamProperty property;

    public CompanyCamRow(CompanyCamProperty property) {
        // The fixed key gives every such row the same id.
        super("companycam");
        this.property = property;
    }

    public Event getEvent() {
        // The event is read from the property on each call rather than stored in the row.
        return property.getSourceEvent();
    }
}
