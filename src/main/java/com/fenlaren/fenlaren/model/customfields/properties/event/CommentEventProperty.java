/*
 * Ties an event's comments to EventProperty; the constructor only hands the source event to the
 * base class.
 */
package com.fenlaren.fenlaren.model.customfields.properties.event;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * The comments of an event.
 */
public class CommentEventProperty extends EventProperty {
    public CommentEventProperty(Event sourceEvent) {
        super(sourceEvent);
    }
}
