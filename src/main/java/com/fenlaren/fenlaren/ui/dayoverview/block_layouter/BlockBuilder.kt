package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

import android.util.SparseArray

import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.dbo.event.EventTitleParser
import com.fenlaren.fenlaren.ui.comparators.AllDayFirst
import com.fenlaren.fenlaren.ui.comparators.FirstDurationIfHourly
import com.fenlaren.fenlaren.ui.comparators.FirstSubcalendarOrder
import com.fenlaren.fenlaren.ui.comparators.FirstTitle
import com.fenlaren.fenlaren.ui.comparators.MultiComparator
import com.fenlaren.fenlaren.ui.comparators.StartDateFirst
import com.fenlaren.fenlaren.ui.comparators.FenlarenComparableEvent
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutData

import java.util.Collections
import java.util.Date
import java.util.TimeZone

/**
 * This is used to perform translation the [LayoutData] to layoutable [Block]s.
 * It includes the logic for:
 *    - the conversion to layoutable blocks
 *    - the correction of the eventTimeContext when dst has changed
 *    - the setup of each block by the subclass ([onSetupBlock])
 * Additionally there is the functionality to add one additional [Block].
 */
abstract class BlockBuilder<T : Block>(
    /** The TimeZone we target */
    private val timeZone: TimeZone,
    /** The time value of the "correct" start date */
    val startOfTimeInUTC: Long,
    /** Indicator if we want to have the stripes impl. for the blocks */
    val createStripedEvents : Boolean
) {
    /** the duration when we want to set the duration to "any duration" */
    private val anyDuration                                       : Long = -1L
    /** The minimum duration of the Blocks */
    var minimumBlockDuration                                      : Long = -1L
    /** Whether the start of time is in daylight saving time */
    private val startDTS = timeZone.inDaylightTime(Date(startOfTimeInUTC))

    /**
     * Order matters here. The DST correction and the subclass setup both copy the context back
     * into start/end, so the minimum duration is applied after them. Filtering then uses the final
     * end. Events whose main subcalendar is missing from the lookup are skipped.
     */
    private fun convert(data: LayoutData): MutableList<T> {
        val blocks = mutableListOf<T>()
        for (event in data.events) {
            val mainSubCal = data.subcalendarLookup[event.subcalendarUIId] ?: continue

            val subCalOfEvent = data.getSubcalendarOfEvent(event)
            val block = buildBlock(event, mainSubCal, subCalOfEvent, data.subcalendarLookup, createStripedEvents)
            correctAllDTS(block)
            onSetupBlock(block)
            ensureMinimumBlockDuration(block)
            blocks.add(block)
        }
        filterOldEvents(blocks)
        return blocks
    }

    /**
     * Correct the eventTimeContext, when moving from daylight saving time to standard time and vice versa
     * Only do so if the daylight saving status has changed
     * @param block the block without correct/set eventTimeContext dst
     */
    private fun correctAllDTS(block: Block) {
        if (block.isAllDay) {
            // no need to correct dst in all day
            return
        }
        // The field startDTS is shadowed below; this keeps the DST state at startOfTimeInUTC.
        val correctStartDTS = startDTS
        val startDTS = timeZone.inDaylightTime(Date(block.eventTimeContext.start))
        val endDTS   = timeZone.inDaylightTime(Date(block.eventTimeContext.end  ))
        // changed from dst to ndst OR
        // changed from ndst to dst
        if (correctStartDTS != startDTS || (correctStartDTS == startDTS && correctStartDTS != endDTS)) {
            // Reached when either endpoint's DST state differs from the state at startOfTimeInUTC.
            // correctDTS leaves an endpoint unchanged if its state already matches.
            block.eventTimeContext.start = correctDTS(block.eventTimeContext.start)
            block.eventTimeContext.end   = correctDTS(block.eventTimeContext.end  )
            block.resetToEventContext()
        }
    }
    private fun correctDTS(time: Long): Long =
        if (startDTS != timeZone.inDaylightTime(Date(time.toLong()))) {
            // shift by the dst savings, so the time matches the dst state at the start of time
            val factor = if (startDTS) 1 else -1
            // With one hour of savings (3 600 000 ms): if the start of time is in DST, a
            // standard-time value moves back one hour; otherwise a DST value moves forward one
            // hour.
            time - timeZone.dstSavings * factor
        }
        else {
            time
        }


    abstract fun buildBlock(
        event: Event,
        mainSubcalendar: Subcalendar,
        allSubcalendars: List<Subcalendar>,
        subcalendarLookup: SparseArray<Subcalendar>,
        createStripedEvents: Boolean
    ): T

    abstract fun onSetupBlock(block: T)

    private fun ensureMinimumBlockDuration(block: Block) {
        if (minimumBlockDuration == anyDuration) {
            return
        }
        // Extends only the end and never the context. For example, a minimum of 1 800 000 turns a
        // 10-minute block into 30 minutes. A block exactly at the minimum keeps its length.
        if (block.end - block.start <= minimumBlockDuration) {
            block.end = block.start + minimumBlockDuration
        }
    }
    /** Removes the blocks that end at or before [startOfTimeInUTC] */
    private fun filterOldEvents(blocks: MutableList<T>) {
        // Blocks are collected first, because removing from the list while iterating it would
        // throw ConcurrentModificationException.
        val removeBlocks = mutableListOf<T>()
        for (block in blocks) {
            // A block ending exactly at startOfTimeInUTC is removed too.
            if (block.end <= startOfTimeInUTC) {
                removeBlocks.add(block)
            }
        }
        for (block in removeBlocks) {
            blocks.remove(block)
        }

    }


    /**
     * This sorts:
     *     Start Date First (before all)
     *     AllDay Events First
     *     Duration, if hourly
     *     Subcalendar Sort Order
     *     Title
     */
    private fun getEventBlockComparator()                                      = MultiComparator<FenlarenComparableEvent>(
        StartDateFirst(),
        AllDayFirst(),
        FirstDurationIfHourly(),
        FirstSubcalendarOrder(),
        FirstTitle()
    )

    /**
     * moreEventBlock skips conversion, DST correction and filtering; it is only sorted in with the
     * rest. The result is ordered by start first, which layout relies on.
     */
    fun createBlockForUnsortedSortedEvents (
        data          : LayoutData,
        moreEventBlock: T?
    ): MutableList<T> {
        val blocks = convert(data)
        if (moreEventBlock != null) {
            blocks.add(moreEventBlock)
        }
        Collections.sort(blocks, getEventBlockComparator())
        return blocks
    }

    fun createTitleForEvent(event: Event, subCalendars: List<Subcalendar>): String {
        // parses the eventTimeContext title
        val title = EventTitleParser.TitleFactory.combineToTitle(event.emojis, event.title, event.customFieldValues)
        return if (event.isShowSubCalendarNameInTitle) {
            EventTitleParser.TitleFactory.addSubCalendarsToTitle(title, subCalendars)
        } else {
            title
        }
    }
}
