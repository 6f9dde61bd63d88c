package com.fenlaren.fenlaren.ui.activity.header

import ch.melvelia.core.eventBus.SMNotificationCenter
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.activity.CompactCalendarViewHandler
import com.google.common.eventbus.Subscribe

/**
 * Switches the main screen's header by the [HEADER_TYPE] a screen posts on the UI bus: a plain
 * title, or the title with the compact month picker that follows the day of interest.
 */
class HeaderManager(private val compactCalendarViewHandler: CompactCalendarViewHandler) {

    enum class HEADER_TYPE {
        SINGLE_LINE,
        CALENDAR_PICKER
    }

    private var headerType = HEADER_TYPE.SINGLE_LINE

    @Subscribe
    fun onHeaderTypeRequested(type: HEADER_TYPE) {
        headerType = type
        if (type == HEADER_TYPE.CALENDAR_PICKER) {
            compactCalendarViewHandler.showCompactCalendarView()
            compactCalendarViewHandler.updateWithCurrentDayInterest()
        } else {
            compactCalendarViewHandler.setHeaderExpanded(false)
            compactCalendarViewHandler.hideCompactCalendarView()
        }
    }

    @Subscribe
    fun onTimeOfInterestChanged(change: TimeOfInterest.TIME_OF_INTEREST_CHANGE) {
        if (headerType == HEADER_TYPE.CALENDAR_PICKER
            && change != TimeOfInterest.TIME_OF_INTEREST_CHANGE.RANGE_EXTENDED_BY_COMPACT_CALENDAR) {
            compactCalendarViewHandler.updateWithCurrentDayInterest()
        }
    }

    fun onResume() {
        compactCalendarViewHandler.onResume()
        SMNotificationCenter.getUIEventBus().register(this)
    }

    fun onPause() {
        SMNotificationCenter.getUIEventBus().unregister(this)
        compactCalendarViewHandler.onPause()
    }
}
