package com.fenlaren.fenlaren.util.time

import java.time.Duration
import java.time.Period

/** Reads ISO-8601 durations such as "PT1H", "P1D" or "P1W" (a date part counts days of 24 hours). */
class DurationSupport {

    /** The duration in milliseconds. */
    fun parse(duration: String): Long {
        val timeIndex = duration.indexOf('T')
        val datePart = if (timeIndex < 0) duration else duration.substring(0, timeIndex)
        var millis = 0L
        if (datePart.length > 1) {
            val period = Period.parse(datePart)
            millis += Duration.ofDays(period.years * 365L + period.months * 30L + period.days).toMillis()
        }
        if (timeIndex >= 0) {
            millis += Duration.parse("P" + duration.substring(timeIndex)).toMillis()
        }
        return millis
    }
}
