/*
 * Colour-list row for the subcalendars of an event, with the fixed row key "subcalendars".
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.appfields;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorItem;

import java.util.List;

/**
 * The subcalendars of an event with their colours.
 */
public class SubcalendarListRow extends ColorListData {
    private final Event event;

    public SubcalendarListRow(Event event) {
        super("subcalendars");
        this.event = event;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public List<ColorItem> getColorItems() {
        // The items are loaded again on every call, looked up by the event's unique id; nothing is
        // cached in the row.
        return ColorItem.loadSubcalendar(event.getUniqueId());
    }
}
