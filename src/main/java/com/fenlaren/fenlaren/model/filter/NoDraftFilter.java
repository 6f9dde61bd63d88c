package com.fenlaren.fenlaren.model.filter;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * Filters out drafts. Typed for subcalendar filters, so it can be joined with one in an AndFilter;
 * it knows no subcalendar itself.
 */
public class NoDraftFilter extends ObjectFilter<Subcalendar> {

    @Override
    public Subcalendar getFilterObject(Event obj) {
        return null;
    }

    @Override
    public boolean isFiltered(Event event) {
        return event.isDraft();
    }
}
