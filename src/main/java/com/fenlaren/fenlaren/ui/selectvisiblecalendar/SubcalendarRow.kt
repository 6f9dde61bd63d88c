package com.fenlaren.fenlaren.ui.selectvisiblecalendar

import com.fenlaren.fenlaren.model.dbo.Subcalendar

/**
 * A row of the visible-subcalendars list. A subcalendar carries no parent, so every row is a
 * top-level leaf: its filter flag is the row's state and it has no children to open or close.
 */
class SubcalendarRow(val subcalendar: Subcalendar) {
    val isGroup: Boolean = false
    val level: Int = 0
    var isClosed: Boolean = false
        private set

    val id: String?
        get() = subcalendar.uniqueId
    val name: String
        get() = subcalendar.name
    /** true when the subcalendar is hidden */
    val isFiltered: Boolean
        get() = subcalendar.filter

    /** Sets the hidden flag of the row's subcalendar; call it inside a transaction. */
    fun updateAllFilter(filtered: Boolean) {
        subcalendar.filter = filtered
    }

    fun openOrCloseGroup(closed: Boolean) {
        isClosed = closed
    }

    fun allFiltered(): Boolean = subcalendar.filter

    fun hasChildes(): Boolean = false

    companion object {
        fun toSubcalendarRows(subcalendars: List<Subcalendar?>): MutableList<SubcalendarRow> =
            subcalendars.filterNotNull().map { SubcalendarRow(it) }.toMutableList()
    }
}
