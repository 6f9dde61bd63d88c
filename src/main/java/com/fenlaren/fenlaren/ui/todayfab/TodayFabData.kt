/*
 * Supplies the visible range, today's item and the button view that TodayFabModel reads.
 */
package com.fenlaren.fenlaren.ui.todayfab

import android.view.View
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge

interface TodayFabData {
	val firstVisibleItem: DayOfYearKnowledge?
	val lastVisibleItem: DayOfYearKnowledge?
	val today: DayOfYearKnowledge
	val todayFabView: View
}
