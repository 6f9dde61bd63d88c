package com.fenlaren.fenlaren.ui.eventlist.viewholders;

import com.fenlaren.fenlaren.databinding.LayoutRowEventListWeekHeaderBinding;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;

import java.util.Calendar;
import java.util.Date;

/**
 * The header of a week: its date range and week number.
 */
public class WeekViewHolder extends EventListBaseViewHolder<LayoutRowEventListWeekHeaderBinding> {

    public WeekViewHolder(LayoutRowEventListWeekHeaderBinding binding) {
        super(binding);
    }

    @Override
    protected void onBind(ListRow row) {
        getBinding().setEventHolder(this);
        long start = row.getDay().getStartOfDayInTimeZone();
        Calendar c = FenlarenTimeZone.getInstance().getCalendarInTimeZone();
        c.setTimeInMillis(start);
        getBinding().weekHeader.setText(FenlarenTimeZone.formatAllDayEvent(new Date(start), new Date(start + 6 * FenlarenTimeZone.oneDayInMillis)));
        getBinding().weekNr.setText(FenlarenTimeZone.getInstance().getWeekNamePrefix(itemView.getContext()) + c.get(Calendar.WEEK_OF_YEAR));
    }
}
