/*
 * Adapts a custom value to a one-line text row: the definition supplies the row id, title and
 * required flag, and getText and setText read and write the value's text directly, with no
 * formatting.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * A one-line text custom field.
 */
public class SingleTextLineRowData extends TextRowData {
    private final CustomValueProperty property;

    public SingleTextLineRowData(CustomValueProperty property) {
        super("custom:" + property.getDefinition().getId(), property.getDefinition().getName(), 0, 0, property.getDefinition().isRequired());
        this.property = property;
    }

    public CustomValueProperty getProperty() {
        return property;
    }

    @Override
    public String getText() {
        return property.getValueAsString();
    }

    @Override
    public void setText(String text) {
        property.setText(text);
    }
}
