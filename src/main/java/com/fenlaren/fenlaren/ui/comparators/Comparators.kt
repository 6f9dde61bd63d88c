package com.fenlaren.fenlaren.ui.comparators

/**
 * Applies the comparators in order; the first one that tells two events apart decides.
 */
class MultiComparator<T>(private vararg val comparators: Comparator<in T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        for (comparator in comparators) {
            val result = comparator.compare(a, b)
            if (result != 0) return result
        }
        return 0
    }
}

/** Earlier start first. */
class StartDateFirst : Comparator<FenlarenComparableEvent> {
    override fun compare(a: FenlarenComparableEvent, b: FenlarenComparableEvent): Int =
        a.startTimestamp.compareTo(b.startTimestamp)
}

/** All-day events before timed ones. */
class AllDayFirst : Comparator<FenlarenComparableEvent> {
    override fun compare(a: FenlarenComparableEvent, b: FenlarenComparableEvent): Int =
        b.isAllDay.compareTo(a.isAllDay)
}

/** Among two timed events the longer one first; all-day events are not ordered by duration. */
class FirstDurationIfHourly : Comparator<FenlarenComparableEvent> {
    override fun compare(a: FenlarenComparableEvent, b: FenlarenComparableEvent): Int {
        if (a.isAllDay || b.isAllDay) return 0
        return (b.endTimestamp - b.startTimestamp).compareTo(a.endTimestamp - a.startTimestamp)
    }
}

/** Lower subcalendar sort order first. */
class FirstSubcalendarOrder : Comparator<FenlarenComparableEvent> {
    override fun compare(a: FenlarenComparableEvent, b: FenlarenComparableEvent): Int =
        a.subCalOrder.compareTo(b.subCalOrder)
}

/** Titles in alphabetical order, ignoring case. */
class FirstTitle : Comparator<FenlarenComparableEvent> {
    override fun compare(a: FenlarenComparableEvent, b: FenlarenComparableEvent): Int =
        a.title.compareTo(b.title, ignoreCase = true)
}
