package com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * The who field of an event; in the editor a change goes straight into the draft.
 */
public class WhoRowData extends TextRowData {
    private final Event event;

    public WhoRowData(Event event) {
        super("who", null, R.string.event_label_who, 0, false);
        this.event = event;
    }

    @Override
    public String getText() {
        return event.getWho();
    }

    @Override
    public void setText(String text) {
        writeToEvent(event, () -> event.setWho(text));
    }
}
