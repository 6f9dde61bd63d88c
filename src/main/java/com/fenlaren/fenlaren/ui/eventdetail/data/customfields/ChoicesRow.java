/*
 * Colour-list row for one choice custom field, built by RowCreator from a ChoiceEventProperty when
 * an option is selected or the filter allows empty choices.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.customfields;

import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorItem;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ColorListData;

import java.util.List;

/**
 * A choice custom field: the chosen options as colours or emojis.
 */
public class ChoicesRow extends ColorListData {
    private final ChoiceEventProperty property;

    public ChoicesRow(ChoiceEventProperty property) {
        // Keying by definition id keeps the rows of different choice fields apart and keeps each
        // id stable across refreshes.
        super("custom:" + property.getDefinition().getId());
        this.property = property;
    }

    public ChoiceEventProperty getProperty() {
        return property;
    }

    @Override
    public String getName() {
        return property.getDefinition().getName();
    }

    @Override
    public List<ColorItem> getColorItems() {
        return ColorItem.loadChoiceField(property);
    }
}
