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
        // formatted as an all-day span: its days in the all-day zone, the end exclusive
        Date first = FenlarenTimeZone.translateFromTimeZoneToUTC0(new Date(start));
        getBinding().weekHeader.setText(FenlarenTimeZone.formatAllDayEvent(first, new Date(first.getTime() + 7 * FenlarenTimeZone.oneDayInMillis)));
        getBinding().weekNr.setText(FenlarenTimeZone.getInstance().getWeekNamePrefix(itemView.getContext()) + c.get(Calendar.WEEK_OF_YEAR));
    }
}
