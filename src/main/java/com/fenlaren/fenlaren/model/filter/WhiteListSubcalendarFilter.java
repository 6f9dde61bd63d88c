package com.fenlaren.fenlaren.model.filter;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * Lets through only events shown in one of the given subcalendars (keyed by subcalendar id); the
 * event's subcalendar is its subcalendarUIId.
 */
public class WhiteListSubcalendarFilter extends ObjectFilter<Subcalendar> {
    private final SparseArray<Subcalendar> whiteList;

    public WhiteListSubcalendarFilter(SparseArray<Subcalendar> whiteList) {
        this.whiteList = whiteList;
    }

    @Override
    public Subcalendar getFilterObject(Event obj) {
        return whiteList.get(obj.getSubcalendarUIId());
    }

    @Override
    public boolean isFiltered(Event event) {
        return getFilterObject(event) == null;
    }
}
