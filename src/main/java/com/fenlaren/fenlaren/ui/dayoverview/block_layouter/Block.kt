/*
 * Keeps an event's mutable layout span (start, end) apart from its eventTimeContext, which
 * supplies the start and end timestamps used for comparing events. getBounds checks the context
 * against a range, colors chooses stripe or main colors, and resetToEventContext copies the
 * context back into the span.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

import com.fenlaren.fenlaren.ui.comparators.FenlarenComparableEvent

/**
 * A block, that represents eventTimeContext and can be layouted.
 */
abstract class Block(
    val orgUniqueDataEventId       : String,
    var start                      : Long,
    var end                        : Long,
    override val title             : String,
    override val isAllDay          : Boolean,
    override val subCalOrder       : Int,
    private val colorMainSubcalendar      : Int,
    private val colorsAllSubcalendars     : List<Int>,
    private val isStriped                 : Boolean,
    val eventTimeContext           : EventTimeContext
) : FenlarenComparableEvent {
    enum class BLOCKBOUNDS {
        START_EARLIER,
        END_LATER,
        START_EARLIER_AND_END_LATER,
        IN_BOUNDS
    }

    /**
     * Uses the context, not start/end, with strict comparisons: range 10..20 with context 5..25
     * gives START_EARLIER_AND_END_LATER, while context 10..20 gives IN_BOUNDS.
     */
    fun getBounds(rangeStart: Long, rangeEnd: Long): BLOCKBOUNDS {
        val startEarlier = rangeStart  > eventTimeContext.start
        val endLater     = rangeEnd    < eventTimeContext.end
        if (endLater && startEarlier) {
            return BLOCKBOUNDS.START_EARLIER_AND_END_LATER
        }
        if (endLater) {
            return BLOCKBOUNDS.END_LATER
        }
        if (startEarlier) {
            return BLOCKBOUNDS.START_EARLIER
        }
        return BLOCKBOUNDS.IN_BOUNDS
    }

    val colors : List<Int>
        get() { return if (isStriped) colorsAllSubcalendars else listOf(colorMainSubcalendar) }

    override val subcalendarUIId: Int
        get() = -1

    override val endTimestamp: Long
        get() { return eventTimeContext.end }

    override val startTimestamp: Long
        get() { return eventTimeContext.start }

    /**
     * Call after changing eventTimeContext; it discards any earlier adjustments to start and end.
     */
    fun resetToEventContext() {
        start = eventTimeContext.start
        end = eventTimeContext.end
    }
}
