package com.fenlaren.fenlaren.model.customfields;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenlaren.fenlaren.model.customfields.properties.custom.EventCustomJSON;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * Reads and writes the custom field values of an event. Event.custom holds them as a JSON object
 * keyed by definition id.
 */
public class CustomPropertyParser {

    /**
     * The event's custom values; an empty object when custom is null, empty or not an object.
     */
    public static JsonObject readCustomValues(Event event) {
        String custom = event.getCustom();
        if (custom != null && !custom.trim().isEmpty()) {
            JsonElement parsed = JsonParser.parseString(custom);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * Stores the property's value under its definition's id; the other fields stay as they are.
     * Call it inside a transaction when the event is stored.
     */
    public void updateEventCustomProperty(Event event, EventCustomJSON property) {
        JsonObject custom = readCustomValues(event);
        custom.add(property.getDefinition().getId(), property.toJson());
        event.setCustom(custom.toString());
    }
}
