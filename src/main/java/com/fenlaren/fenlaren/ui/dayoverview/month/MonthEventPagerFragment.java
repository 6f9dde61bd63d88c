/*
 * Gives the shared event pager a MonthPageAdapter for the context and takes the start position
 * from the adapter's middle page, the month of interest.
 */
package com.fenlaren.fenlaren.ui.dayoverview.month;

import android.content.Context;

import com.fenlaren.fenlaren.ui.dayoverview.EventPagerFragment;

/**
 * The month overview: one month per page.
 */
public class MonthEventPagerFragment extends EventPagerFragment<MonthPageAdapter> {
    @Override
    protected MonthPageAdapter createAdapter(Context context) {
        return new MonthPageAdapter(context);
    }

    @Override
    protected int getPositionOfCurrentIndex(MonthPageAdapter adapter) {
        return adapter.getPositionOfCurrentIndex();
    }
}
