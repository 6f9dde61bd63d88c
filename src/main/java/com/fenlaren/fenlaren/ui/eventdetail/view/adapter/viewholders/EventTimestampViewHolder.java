/*
 * Builds a single text with a created line and an updated line, each followed by the author's name
 * when one is known.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.content.Context;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailTimestampRowBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimestampRow;

/**
 * When the event was created and last changed.
 */
public class EventTimestampViewHolder extends BaseDataBindingViewHolder<EventTimestampRow, LayoutEventDetailTimestampRowBinding> {

    public EventTimestampViewHolder(LayoutEventDetailTimestampRowBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(EventTimestampRow data) {
        final Event event = data.getEvent();
        final Context context = getBinding().getRoot().getContext();
        final StringBuilder text = new StringBuilder();
        // Each line is added only when its date is set; with neither date, the text stays empty.
        if (event.getCreationDt() != null) {
            text.append(context.getString(R.string.event_timestamp_created, FenlarenTimeZone.formatEventHistory(event.getCreationDt())));
            appendBy(text, event.getCreatedBy(), context);
        }
        if (event.getUpdateDt() != null) {
            // The line break goes in only when a created line is already there. Example: an event
            // with only an update date gives one line with no leading break.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(context.getString(R.string.event_timestamp_updated, FenlarenTimeZone.formatEventHistory(event.getUpdateDt())));
            appendBy(text, event.getUpdatedBy(), context);
        }
        getBinding().eventDetailTimestamp.setText(text);
    }

    /** Who did it, from the event's history (loaded with its extras). */
    private static void appendBy(StringBuilder text, String by, Context context) {
        // A null or empty name adds nothing, leaving only the date part.
        if (by != null && !by.isEmpty()) {
            text.append(context.getString(R.string.event_timestamp_by, by));
        }
    }
}
