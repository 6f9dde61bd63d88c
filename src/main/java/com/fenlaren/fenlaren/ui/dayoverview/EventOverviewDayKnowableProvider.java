package com.fenlaren.fenlaren.ui.dayoverview;

import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;

/**
 * The first and last day an overview shows right now.
 */
public interface EventOverviewDayKnowableProvider {
    DayOfYearKnowledge getFirstVisibleItem();

    DayOfYearKnowledge getLastVisibleItem();
}
