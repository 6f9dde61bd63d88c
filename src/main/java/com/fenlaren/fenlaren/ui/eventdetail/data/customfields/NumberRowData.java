/*
 * Wraps a number custom value as a text row. The constructor passes the row id ("custom:" plus the
 * definition id), the definition's name and its required flag to TextRowData, and reads prefix,
 * postfix and decimals once from the value's type data. getText reads the stored value and rounds
 * it only when formatDecimal is set; setText writes input back through setNumber.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.google.gson.JsonObject;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number custom field with the prefix, postfix and decimals of its definition. The detail shows
 * the number with its decimals, the editor the plain value.
 */
public class NumberRowData extends TextRowData {
    private final CustomValueProperty property;
    private final boolean formatDecimal;
    private final String prefix;
    private final String postfix;
    private final int decimals;

    public NumberRowData(CustomValueProperty property, boolean formatDecimal) {
        super("custom:" + property.getDefinition().getId(), property.getDefinition().getName(), 0, 0, property.getDefinition().isRequired());
        this.property = property;
        this.formatDecimal = formatDecimal;
        final JsonObject typeData = property.getTypeData();
        // A key that is missing or holds JSON null falls back to an empty prefix or postfix, or to
        // 0 decimals.
        prefix = typeData.has("prefix") && !typeData.get("prefix").isJsonNull() ? typeData.get("prefix").getAsString() : "";
        postfix = typeData.has("postfix") && !typeData.get("postfix").isJsonNull() ? typeData.get("postfix").getAsString() : "";
        decimals = typeData.has("decimals") && !typeData.get("decimals").isJsonNull() ? typeData.get("decimals").getAsInt() : 0;
    }

    public CustomValueProperty getProperty() {
        return property;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPostfix() {
        return postfix;
    }

    @Override
    public String getText() {
        final String value = property.getValueAsString();
        // A null value stays null, and without formatDecimal the stored string is returned as it
        // is, so the editor shows the plain value.
        if (value == null || !formatDecimal) {
            return value;
        }
        try {
            // Rounds half up to the configured decimals: "3.456" with 2 decimals gives "3.46", "2"
            // gives "2.00", and "2.5" with 0 decimals gives "3"; toPlainString keeps exponent
            // notation out.
            return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text that does not parse as a number is shown as stored instead of failing.
            return value;
        }
    }

    @Override
    public void setText(String text) {
        // Input goes to the property as typed; the rounding of getText is not applied to it.
        property.setNumber(text);
    }
}
