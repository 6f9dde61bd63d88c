/*
 * Fills an event row of the list. It passes itself and the event to the layout as binding
 * variables, sets the day label only on the day's first event, and fills the title, a time line
 * and an optional custom-field line. The bound row is kept by the base class, so a later
 * showDetailOfEvent opens the event that was last bound.
 */
package com.fenlaren.fenlaren.ui.eventlist.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutRowEventListBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.dbo.event.EventTitleParser;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

import java.util.Date;

/**
 * An event of the list: title, time and custom-field lines, state icons; a tap opens the detail.
 */
public class EventViewHolder extends EventListBaseViewHolder<LayoutRowEventListBinding> {

    public EventViewHolder(LayoutRowEventListBinding binding) {
        super(binding);
    }

    @Override
    protected void onBind(ListRow row) {
        // tryEvent is null for rows that are not events; the adapter gives this holder only EVENT
        // rows, and the lines below use the event without a null check.
        Event event = row.tryEvent();
        // The holder is passed to the layout as a variable, which makes its public methods
        // available to the layout's expressions.
        getBinding().setEventHolder(this);
        getBinding().setEvent(event);
        getBinding().rowEventListDay.setModel(getDayConfig());
        // the day's label shows on its first event only
        getBinding().rowEventListDay.getRoot().setVisibility(row.isFirstOfDay() ? android.view.View.VISIBLE : android.view.View.GONE);
        getBinding().rowEventListTitle.setText(EventTitleParser.TitleFactory.combineToEmojiTitle(event.getEmojis(), event.getTitle()));
        // The time is described relative to this row's day start and in the current zone's time
        // zone.
        getBinding().eventListDescriptionLine1.setText(FenlarenTimeZone.loadEventTimeDescription(event,
                row.getDay().getStartOfDayInTimeZone(), FenlarenTimeZone.getInstance().getCalendarInTimeZone().getTimeZone(), false));
        String custom = event.getCustomFieldValues();
        getBinding().eventListDescriptionLine2.setText(custom);
        // Hidden when null or empty, so events without custom values show no blank line.
        getBinding().eventListDescriptionLine2.setVisibility(custom == null || custom.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    public boolean canSignup(Event event) {
        // Boolean.TRUE.equals makes a null answer from canSignup count as false; the check uses
        // the current time.
        return event != null && Boolean.TRUE.equals(event.canSignup(new Date()));
    }

    public void showDetailOfEvent() {
        Event event = row.tryEvent();
        if (event != null) {
            // The unique id is passed along with "-" as the second argument.
            FenlarenNavigationHelper.showEventDetail(event.getUniqueId(), "-");
        }
    }
}
