package com.fenlaren.fenlaren.ui.eventdetail.data.creator;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * Decides which properties become rows and how they are prepared (detail or editor).
 */
public interface RowFilter {
    boolean canViewComments(Event sourceEvent);

    boolean canAddContent(EventProperty propertyToAdd);

    boolean formatNumberFieldDecimal();

    void onContentAdded(EventProperty propertyToAdd);

    boolean showEmptyTextField(TextRowData textRowData);

    boolean canAddEmptyChoiceFields();
}
