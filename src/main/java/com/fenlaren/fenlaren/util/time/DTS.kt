package com.fenlaren.fenlaren.util.time

import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.Block
import java.util.Date

/**
 * Daylight-saving corrections. The day views lay out a day from its start as if the whole day had
 * the DST state of its start (see BlockBuilder.correctAllDTS).
 */
object DTS {

    object Conversion {

        /**
         * The real start and end of a new event drawn on the day grid: a time whose DST state
         * differs from that of its day's start is moved back by the DST savings.
         */
        @JvmStatic
        fun correctDTSOfTmpEvent(block: Block, end: Long): Pair<Long, Long> {
            val timeZone = FenlarenTimeZone.getInstance().timeZoneOfCurrentCalendar
            val dayStart = FenlarenTimeZone.getCalendarInTimeZone(timeZone)
            dayStart.timeInMillis = block.start
            FenlarenTimeZone.resetCalendarToStartOfDay(dayStart)
            val startDTS = timeZone.inDaylightTime(dayStart.time)
            val factor = if (startDTS) 1 else -1
            fun correct(time: Long): Long =
                if (startDTS != timeZone.inDaylightTime(Date(time))) time + timeZone.dstSavings * factor else time
            return Pair(correct(block.start), correct(end))
        }
    }
}
