package com.fenlaren.fenlaren.model.customfields.properties.custom;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The photo-service field of an event; shown in the detail, never edited in the app.
 */
public class CompanyCamProperty extends EventProperty {
    public CompanyCamProperty(Event sourceEvent) {
        super(sourceEvent);
    }
}
