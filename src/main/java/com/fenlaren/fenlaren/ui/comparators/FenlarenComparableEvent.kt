package com.fenlaren.fenlaren.ui.comparators

/**
 * What the event comparators sort by; implemented by Event and by the layout blocks.
 */
interface FenlarenComparableEvent {
    val startTimestamp: Long
    val endTimestamp: Long
    val isAllDay: Boolean
    val subCalOrder: Int
    val subcalendarUIId: Int
    val title: String
}
