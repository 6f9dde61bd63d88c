package com.fenlaren.fenlaren.model.filter;

import com.fenlaren.fenlaren.model.dbo.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * An event passes only if it passes every added filter, so it is filtered as soon as one of them
 * filters it.
 */
public class AndFilter<T> extends ObjectFilter<T> {
    private final List<ObjectFilter<T>> filters = new ArrayList<>();

    public AndFilter<T> andFilter(ObjectFilter<T> filter) {
        filters.add(filter);
        return this;
    }

    /**
     * The first non-null object of the added filters, in the order they were added.
     */
    @Override
    public T getFilterObject(Event obj) {
        for (ObjectFilter<T> filter : filters) {
            T object = filter.getFilterObject(obj);
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    @Override
    public boolean isFiltered(Event event) {
        for (ObjectFilter<T> filter : filters) {
            if (filter.isFiltered(event)) {
                return true;
            }
        }
        return false;
    }
}
