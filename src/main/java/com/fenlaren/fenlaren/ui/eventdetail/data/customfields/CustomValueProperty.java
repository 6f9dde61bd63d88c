package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.fenlaren.fenlaren.model.customfields.CustomPropertyParser;
import com.fenlaren.fenlaren.model.customfields.properties.custom.EventCustomJSON;
import com.fenlaren.fenlaren.model.dbo.Definition;
import com.fenlaren.fenlaren.model.dbo.event.Event;

import java.math.BigDecimal;

/**
 * A text or number custom field of an event: its value as stored in Event.custom, changed by the
 * editor and saved through CustomPropertyParser.
 */
public class CustomValueProperty extends EventCustomJSON {
    private JsonElement value;

    public CustomValueProperty(Event sourceEvent, Definition definition) {
        super(sourceEvent, definition);
        value = CustomPropertyParser.readCustomValues(sourceEvent).get(definition.getId());
    }

    /**
     * The definition's typeData as an object (empty when missing).
     */
    public JsonObject getTypeData() {
        final String typeData = getDefinition().getTypeData();
        if (typeData != null && !typeData.isEmpty()) {
            final JsonElement parsed = JsonParser.parseString(typeData);
            if (parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * Null when the field has no value.
     */
    public String getValueAsString() {
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public void setText(String text) {
        value = text == null || text.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(text);
    }

    /**
     * Keeps the value as a number; text that is no number clears it.
     */
    public void setNumber(String text) {
        try {
            value = new JsonPrimitive(new BigDecimal(text.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            value = JsonNull.INSTANCE;
        }
    }

    @Override
    public JsonElement toJson() {
        return value == null ? JsonNull.INSTANCE : value;
    }
}
