/*
 * A row of the time zone list: bind keeps the zone for the label getter and hands the holder, the
 * adapter and the zone to the row binding.
 */
package com.fenlaren.fenlaren.ui.selecttimezone;

import com.fenlaren.fenlaren.databinding.LayoutRowSelectTimeZoneBinding;
import com.fenlaren.fenlaren.ui.BaseViewHolder;

import java.util.Locale;
import java.util.TimeZone;

/**
 * One zone of the time zone list, labelled with its offset and id, e.g. "(GMT+01:00) Europe/Zurich".
 */
public class SelectTimezoneViewHolder extends BaseViewHolder<LayoutRowSelectTimeZoneBinding> {
    private TimeZone timeZone;

    public SelectTimezoneViewHolder(LayoutRowSelectTimeZoneBinding binding) {
        super(binding);
    }

    public void bind(TimeZone timeZone, SelectTimezoneAdapter adapter) {
        this.timeZone = timeZone;
        getBinding().setViewholder(this);
        getBinding().setClickHandler(adapter);
        getBinding().setTimezone(timeZone);
        // Applies the bindings at once, so a recycled row shows its new zone without waiting a
        // frame.
        getBinding().executePendingBindings();
    }

    public String getTimeZoneLabel() {
        // The raw offset ignores daylight saving time. Example: −12600000 ms / 60000 = −210
        // minutes; the absolute value 210 gives 3 hours 30 minutes, so the label reads
        // "(GMT-03:30)".
        int offsetMinutes = timeZone.getRawOffset() / 60000;
        int absolute = Math.abs(offsetMinutes);
        return String.format(Locale.US, "(GMT%s%02d:%02d) %s", offsetMinutes < 0 ? "-" : "+",
                absolute / 60, absolute % 60, timeZone.getID());
    }
}
