package com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

/**
 * The title field of an event; in the editor a change goes straight into the draft.
 */
public class TitleRowData extends TextRowData {
    private final Event event;

    public TitleRowData(Event event) {
        super("title", null, R.string.event_label_title, 0, false);
        this.event = event;
    }

    @Override
    public String getText() {
        return event.getTitle();
    }

    @Override
    public void setText(String text) {
        writeToEvent(event, () -> event.setTitle(text));
    }
}
