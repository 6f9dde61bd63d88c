package com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * The where field of an event; in the editor a change goes straight into the draft.
 */
public class WhereRowData extends TextRowData {
    private final Event event;

    public WhereRowData(Event event) {
        super("where", null, R.string.event_label_where, 0, false);
        this.event = event;
    }

    @Override
    public String getText() {
        return event.getLocation();
    }

    @Override
    public void setText(String text) {
        writeToEvent(event, () -> event.setLocation(text));
    }
}
