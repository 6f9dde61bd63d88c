package com.fenlaren.fenlaren.ui.dayoverview;

import android.view.View;

import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.Block;

/**
 * Taps on the blocks of the day and week views.
 */
public interface EventBlockClickListener {
    /** A tap on an empty slot of dayView created the draft block. */
    void onDraftCreated(View dayView, Block block);

    void onEventClicked(Block block);

    /** The "+n more" bubble of the day starting at startOfDayUTC. */
    void onMoreClicked(long startOfDayUTC);
}
