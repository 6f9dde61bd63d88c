/*
 * The day version of the pager screen: it supplies a DayPageAdapter and takes the position of the
 * current page from it.
 */
package com.fenlaren.fenlaren.ui.dayoverview.day;

import android.content.Context;

import com.fenlaren.fenlaren.ui.dayoverview.EventPagerFragment;

/**
 * The day overview: one day per page.
 */
public class DayEventPagerFragment extends EventPagerFragment<DayPageAdapter> {
    @Override
    protected DayPageAdapter createAdapter(Context context) {
        return new DayPageAdapter(context);
    }

    @Override
    protected int getPositionOfCurrentIndex(DayPageAdapter adapter) {
        return adapter.getPositionOfCurrentIndex();
    }
}
