package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

import android.util.SparseArray

import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.ui.dayoverview.stripedDrawables.SubcalendarColors

import java.util.TimeZone

import kotlin.math.ceil
import kotlin.math.max

/**
 * The builder is described here in more depth: [BlockBuilder]
 *
 * We are using the [BlockBuilder] to handle the parsing between [LayoutData] to
 * a [HorizontalBlock] to [HorizontalLayout].
 *
 * It offers some more methods being used now:
 *   - all day event correction because of the offsetInTimezone
 *   - override to adjust to the forceToFillFullDayMethod remainder
 */
class HorizontalBlockBuilder(
    timeZone          : TimeZone,
    startOfTimeInUTC  : Long,
    createStripedEvents: Boolean,
    private val forceToFillFullDay: Boolean,
    private val offsetInTimezone: Long
): BlockBuilder<HorizontalBlock>(
    timeZone,
    startOfTimeInUTC,
    createStripedEvents
) {
    /**
     * Expands the block to whole days, counted from [startOfTimeInUTC]:
     * the start is moved back to the start of its day and the end forward to the
     * next day boundary, so that the block spans at least one full day.
     */
    private fun forceDayBlockToSpanFullDay(block: HorizontalBlock, startOfTimeInUTC: Long) {
        // Example with one day D: a start at startOfTimeInUTC + 1.5D and an end at + 2.25D give
        // totalExtraNr 1 and rest 1.25, so the block becomes + 1D to + 3D. Integer division
        // truncates toward zero, so a start up to one day before startOfTimeInUTC moves forward to
        // it.
        if (forceToFillFullDay) {
            val oneDayInMillis           = FenlarenTimeZone.oneDayInMillis
            val totalExtraNr             = ((block.start - startOfTimeInUTC) / oneDayInMillis).toInt()
            val newStartTsAtStartOfDay   = startOfTimeInUTC + totalExtraNr * oneDayInMillis
            val rest                     = (block.end - newStartTsAtStartOfDay).toDouble() / oneDayInMillis
            val newEndTsAtEndOfDay       = newStartTsAtStartOfDay + ceil(rest).toInt() * oneDayInMillis

            // the block spans at least one full day
            block.start = newStartTsAtStartOfDay
            // The max keeps a zero-length block, or one ending before its new start, one full day
            // long.
            block.end   = max(newStartTsAtStartOfDay + oneDayInMillis, newEndTsAtEndOfDay)
        }
    }

    override fun buildBlock(
        event              : Event,
        mainSubcalendar    : Subcalendar,
        allSubcalendars    : List<Subcalendar>,
        subcalendarLookup  : SparseArray<Subcalendar>,
        createStripedEvents: Boolean
    ): HorizontalBlock {

        // parse the title
        val title            = createTitleForEvent(event, allSubcalendars)

        // now create the blockWithEvent
        val id               = event.uniqueId
        val start            = event.startTimestamp
        val end              = event.endTimestamp
        val isAllDay         = event.isAllDay
        val subCalOrder      = mainSubcalendar.sortOrder
        val color            = mainSubcalendar.decodedColor
        // Colors for the stripes
        val colors           = SubcalendarColors.convertToColorFromSubcalendar(allSubcalendars, subcalendarLookup)
        val layout           = HorizontalLayout()

        return HorizontalBlock (
            id,
            start,
            end,
            title,
            isAllDay,
            subCalOrder,
            color,
            colors,
            createStripedEvents,
            layout
        )
    }

    /**
     * All-day times are shifted in the context itself and copied to start/end before expanding.
     * Because of this, sorting and getBounds also see the shifted times. This runs after the DST
     * step, which skips all-day blocks.
     */
    override fun onSetupBlock(block: HorizontalBlock) {
        if (block.isAllDay) {
            block.eventTimeContext.start = block.eventTimeContext.start - this.offsetInTimezone
            block.eventTimeContext.end   = block.eventTimeContext.end - this.offsetInTimezone
            block.resetToEventContext()
        }
        forceDayBlockToSpanFullDay(block, startOfTimeInUTC)
    }

}
