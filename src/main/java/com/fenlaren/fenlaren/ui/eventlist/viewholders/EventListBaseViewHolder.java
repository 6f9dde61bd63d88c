package com.fenlaren.fenlaren.ui.eventlist.viewholders;

import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.ui.BaseViewHolder;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

import java.util.Calendar;

/**
 * A row of the event list bound to its ListRow.
 */
public abstract class EventListBaseViewHolder<B extends ViewDataBinding> extends BaseViewHolder<B> {

    protected ListRow row;

    public EventListBaseViewHolder(B binding) {
        super(binding);
    }

    public void bind(ListRow row) {
        this.row = row;
        onBind(row);
        getBinding().executePendingBindings();
    }

    protected abstract void onBind(ListRow row);

    /** Opens the row's day in the day overview, as a tap on a day of the month does. */
    public void showDay() {
        FenlarenNavigationHelper.showDayEventOverview(getDayConfig().getStartOfTimeInTimeZoneUTC());
    }

    /** The day label of the row. */
    protected DayConfig getDayConfig() {
        Calendar c = com.fenlaren.fenlaren.timecontext.FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        c.setTimeInMillis(row.getDay().getStartOfDayInTimeZone());
        return new DayConfig(c);
    }
}
