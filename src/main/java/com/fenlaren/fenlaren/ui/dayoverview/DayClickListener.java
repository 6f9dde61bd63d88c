package com.fenlaren.fenlaren.ui.dayoverview;

import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

/**
 * A tap on a day (week header, month cell).
 */
public interface DayClickListener {
    void onDayClicked(DayConfig dayConfig);
}
