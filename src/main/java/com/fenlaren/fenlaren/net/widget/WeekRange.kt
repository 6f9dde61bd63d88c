package com.fenlaren.fenlaren.net.widget

import com.fenlaren.fenlaren.model.dbo.Calendar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The two weeks a widget lists: the calendar's start day and the 13 days after it, as the event source's
 * "yyyy-M-d" dates in the calendar's time zone.
 */
class WeekRange(calendar: Calendar) {
    val startDate: String
    val endDate: String

    init {
        val format = SimpleDateFormat("yyyy-M-d", Locale.US).apply { timeZone = TimeZone.getTimeZone(calendar.tz ?: "UTC") }
        val start = calendar.startDateByStartType
        startDate = format.format(start)
        endDate = format.format(java.util.Calendar.getInstance(format.timeZone).apply { time = start; add(java.util.Calendar.DAY_OF_MONTH, 13) }.time)
    }

    /** Names the range; a widget last synced for another range needs a full refresh. */
    fun lastSyncTimeFrameId(): String = "$startDate/$endDate"
}
