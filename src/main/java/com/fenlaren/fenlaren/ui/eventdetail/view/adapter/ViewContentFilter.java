package com.fenlaren.fenlaren.ui.eventdetail.view.adapter;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.RowFilter;

/**
 * Row filter of the read-only detail: every property, comments as the event allows, empty fields
 * left out, numbers with their decimals.
 */
public class ViewContentFilter implements RowFilter {
    @Override
    public boolean canViewComments(Event sourceEvent) {
        return sourceEvent.canViewComments();
    }

    @Override
    public boolean canAddContent(EventProperty propertyToAdd) {
        return true;
    }

    @Override
    public boolean formatNumberFieldDecimal() {
        return true;
    }

    @Override
    public void onContentAdded(EventProperty propertyToAdd) {
    }

    @Override
    public boolean showEmptyTextField(TextRowData textRowData) {
        return false;
    }

    @Override
    public boolean canAddEmptyChoiceFields() {
        return false;
    }
}
