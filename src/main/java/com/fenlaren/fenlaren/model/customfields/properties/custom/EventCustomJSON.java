package com.fenlaren.fenlaren.model.customfields.properties.custom;

import com.google.gson.JsonElement;
import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.Definition;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * A custom field of an event that is saved into Event.custom, keyed by its definition's id.
 */
public abstract class EventCustomJSON extends EventProperty {
    private final Definition definition;

    protected EventCustomJSON(Event sourceEvent, Definition definition) {
        super(sourceEvent);
        this.definition = definition;
    }

    public Definition getDefinition() {
        return definition;
    }

    /**
     * The value as it is stored under the definition's id in Event.custom.
     */
    public abstract JsonElement toJson();
}
