package com.fenlaren.fenlaren.ui.dayoverview.week;

import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The days of one week page and its label ("W 12").
 */
public class WeekConfig {

    private final ArrayList<DayConfig> dayConfigs = new ArrayList<>();
    private final String weekLabel;

    public WeekConfig(Calendar firstDay, String weekPrefix) {
        weekLabel = weekPrefix + firstDay.get(Calendar.WEEK_OF_YEAR);
    }

    public void addDayConfig(DayConfig dayConfig) {
        dayConfigs.add(dayConfig);
    }

    public ArrayList<DayConfig> getDayConfigs() {
        return dayConfigs;
    }

    public DayConfig getFirst() {
        return dayConfigs.get(0);
    }

    public DayConfig getLast() {
        return dayConfigs.get(dayConfigs.size() - 1);
    }

    public String getWeekLabel() {
        return weekLabel;
    }

    /** Index of today among the days, -1 when the week does not hold today. */
    public int getTodayIndex() {
        for (int i = 0; i < dayConfigs.size(); i++) {
            if (dayConfigs.get(i).isToday()) return i;
        }
        return -1;
    }
}
