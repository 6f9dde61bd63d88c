/*
 * Turns events into VerticalBlocks for a day view and offers a factory for temporary blocks.
 * buildBlock takes id, times and the all-day flag from the event, sort order and color from the
 * main subcalendar, and a color list derived from all subcalendars through the lookup. Each block
 * gets a fresh VerticalLayout that stays at zero until VerticalBlockLayouter fills it.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

import android.util.SparseArray
import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.ui.dayoverview.stripedDrawables.SubcalendarColors
import java.util.TimeZone

class VerticalBlockBuilder(
    timeZone: TimeZone,
    startOfDayInMillis: Long,
    hasTmpEvent: Boolean
) : BlockBuilder<VerticalBlock>(timeZone, startOfDayInMillis, hasTmpEvent) {

    /**
     * Does nothing, so a built block keeps default layout values until packing.
     */
    override fun onSetupBlock(block: VerticalBlock) {

    }

    override fun buildBlock(
        event: Event,
        mainSubcalendar: Subcalendar,
        allSubcalendars: List<Subcalendar>,
        subcalendarLookup: SparseArray<Subcalendar>,
        showAsSelected: Boolean
    ): VerticalBlock {
        // The title is built from the event together with all of its subcalendars, not only the
        // main one.
        val title = createTitleForEvent(event, allSubcalendars)

        return VerticalBlock(
            event.getUniqueId(),
            event.startTimestamp,
            event.endTimestamp,
            title,
            event.isAllDay,
            mainSubcalendar.sortOrder,
            mainSubcalendar.decodedColor,
            SubcalendarColors.convertToColorFromSubcalendar(allSubcalendars, subcalendarLookup),
            showAsSelected,
            VerticalLayout()
        )
    }

    companion object {
        /**
         * Returns a block with id "unknown", title "tmp", sort order 0 and no colors, marked
         * temporary in its layout and carrying the given UTC start of day; the timestamps are used
         * unchanged.
         */
        fun createTmpBlock(startTimestamp: Long, endTimestamp: Long, startOfDayUTC: Long): VerticalBlock {
            return VerticalBlock(
                "unknown",
                startTimestamp,
                endTimestamp,
                "tmp",
                false,
                0,
                0,
                listOf(),
                false,
                VerticalLayout(isTmpEvent = true, tmpEventStartOfDayUTC = startOfDayUTC)
            )
        }
    }
}
