/*
 * Binds a list row for a day without events and lets a tap add one. onBind gives the layout this
 * holder and the day's display config. addEvent opens a new event that spans that day.
 */
package com.fenlaren.fenlaren.ui.eventlist.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutRowEventListNoEventBinding;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

import java.util.Date;

/**
 * A day without events; a tap creates an event on that day.
 */
public class NoEventViewHolder extends EventListBaseViewHolder<LayoutRowEventListNoEventBinding> {

    public NoEventViewHolder(LayoutRowEventListNoEventBinding binding) {
        super(binding);
    }

    @Override
    protected void onBind(ListRow row) {
        getBinding().setEventHolder(this);
        getBinding().rowEventListDay.setModel(getDayConfig());
    }

    public void addEvent() {
        // Both ends come from the row's day start in the calendar zone, so the new event runs from
        // that start for exactly oneDayInMillis.
        long start = row.getDay().getStartOfDayInTimeZone();
        FenlarenNavigationHelper.addNewEvent(new Date(start), new Date(start + FenlarenTimeZone.oneDayInMillis));
    }
}
