/*
 * Row for an event's description, read and written through the event behind a
 * DescriptionEventProperty. getText returns the HTML notes when the property reports HTML and the
 * markdown notes otherwise, while setText always writes the markdown notes, inside a realm
 * transaction when the event is managed.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper;

import android.content.Context;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.customfields.properties.event.DescriptionEventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * The description: html in the detail, markdown (the text that is saved) in the editor.
 */
public class DescriptionRowData extends TextRowData {
    private final DescriptionEventProperty property;

    public DescriptionRowData(DescriptionEventProperty property) {
        // No name and no icon are passed; getName supplies the title from the same string resource
        // that serves as the hint.
        super("description", null, R.string.event_label_description, 0, false);
        this.property = property;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.event_label_description);
    }

    public boolean isHTML() {
        return property.isHTML();
    }

    @Override
    public String getText() {
        final Event event = property.getSourceEvent();
        return property.isHTML() ? event.getNotesHTML() : event.getNotesMarkdown();
    }

    @Override
    public void setText(String text) {
        final Event event = property.getSourceEvent();
        writeToEvent(event, () -> event.setNotesMarkdown(text));
    }
}
