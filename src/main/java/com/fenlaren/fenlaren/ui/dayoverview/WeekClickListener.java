package com.fenlaren.fenlaren.ui.dayoverview;

import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

/**
 * A tap on the week number of a month row; firstDay is the week's first day.
 */
public interface WeekClickListener {
    void onWeekClicked(DayConfig firstDay);
}
