/*
 * Fills the top of the detail with the event's title, its time range and its location.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.view.View;

import com.fenlaren.fenlaren.databinding.LayoutEventDetailHeaderBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventHeaderRow;

/**
 * Title, time and location at the top of the detail.
 */
public class EventDetailHeaderViewHolder extends BaseDataBindingViewHolder<EventHeaderRow, LayoutEventDetailHeaderBinding> {

    public EventDetailHeaderViewHolder(LayoutEventDetailHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(EventHeaderRow data) {
        final Event event = data.getEvent();
        getBinding().eventDetailTitle.setText(event.getTitle());
        // All-day events are formatted as days from start to end; other events as full start and
        // end times.
        getBinding().eventDetailTime.setText(event.isAllDay()
                ? FenlarenTimeZone.formatAllDayEvent(event.getStart_dt(), event.getEnd_dt())
                : FenlarenTimeZone.formatEventDurationFull(event.getStart_dt(), event.getEnd_dt()));
        final String location = event.getLocation();
        getBinding().eventDetailLocation.setText(location);
        // Hidden for a null or empty location, and made visible again otherwise, because a
        // recycled holder may still be hidden from its last bind.
        getBinding().eventDetailLocation.setVisibility(location == null || location.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
