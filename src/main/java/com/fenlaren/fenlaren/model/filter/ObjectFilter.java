package com.fenlaren.fenlaren.model.filter;

import com.fenlaren.fenlaren.model.dbo.event.Event;

/**
 * Decides per event whether it is filtered out of a list, and hands out the object the filter
 * knows for that event (a subcalendar, a conflicting draft, ...).
 */
public abstract class ObjectFilter<T> {

    /**
     * The object this filter holds for the event, or null.
     */
    public abstract T getFilterObject(Event obj);

    /**
     * True when the event is filtered, i.e. left out.
     */
    public abstract boolean isFiltered(Event event);
}
