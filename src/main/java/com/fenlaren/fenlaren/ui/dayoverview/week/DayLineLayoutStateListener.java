package com.fenlaren.fenlaren.ui.dayoverview.week;

/**
 * Told after the all-day lines were drawn; heightDiff is the height of the lines that did not fit.
 */
public interface DayLineLayoutStateListener {
    void didDrawDayLineElement(int heightDiff);
}
