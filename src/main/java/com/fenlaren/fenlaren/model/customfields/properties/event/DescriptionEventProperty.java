package com.fenlaren.fenlaren.model.customfields.properties.event;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The description of an event, shown as html (detail) or as markdown text (edit).
 */
public class DescriptionEventProperty extends EventProperty {
    private boolean isHTML = true;

    public DescriptionEventProperty(Event sourceEvent) {
        super(sourceEvent);
    }

    public boolean isHTML() {
        return isHTML;
    }

    public void setIsHTML(boolean isHTML) {
        this.isHTML = isHTML;
    }
}
