/*
 * Gives the shared event pager a WeekPageAdapter for the context and takes the start position from
 * the adapter's current-index page, the week of interest.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;

import com.fenlaren.fenlaren.ui.dayoverview.EventPagerFragment;

/**
 * The week overview: one week per page.
 */
public class WeekPagerFragment extends EventPagerFragment<WeekPageAdapter> {
    @Override
    protected WeekPageAdapter createAdapter(Context context) {
        return new WeekPageAdapter(context);
    }

    @Override
    protected int getPositionOfCurrentIndex(WeekPageAdapter adapter) {
        return adapter.getPositionOfCurrentIndex();
    }
}
