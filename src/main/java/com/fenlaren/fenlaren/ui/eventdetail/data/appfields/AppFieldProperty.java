package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * A built-in field of an event (title, time, ...), turned into its row by RowCreator.
 */
public class AppFieldProperty extends EventProperty {

    public enum FIELD {
        HEADER, TITLE, TIME, RRULE, WHO, WHERE, SUBCALENDARS, ATTACHMENTS, SIGNUP, COMMENT_SETTINGS, TIMESTAMP
    }

    private final FIELD field;

    public AppFieldProperty(Event sourceEvent, FIELD field) {
        super(sourceEvent);
        this.field = field;
    }

    public FIELD getField() {
        return field;
    }
}
