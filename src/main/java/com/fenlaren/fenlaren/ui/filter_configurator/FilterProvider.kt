/*
 * Keeps one event filter in memory: the raw JSON payload, the parsed Filter and the calendar key
 * that was current when the filter was set. setCurrentFilter records all three. isFilterActive and
 * matches first call validate, which clears the filter once the current calendar key differs from
 * the recorded one. matches then tests an event's text fields against the keywords and its choice
 * index against each definition's selected options. clearFilter resets the three fields together.
 */
package com.fenlaren.fenlaren.ui.filter_configurator

import com.google.gson.Gson
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

class FilterProvider {
    var orgPayload: String? = null
        private set
    /**
     * A filter with no definitions and no keywords counts as inactive.
     */
    private var filter: Filter = Filter(emptyList(), emptyList())
    private var calendarKeyOfCurrentFilter = ""

    val filters: Filter
        get() = filter

    private val filterCount: Int
        get() = filter.definitions.size + (filter.keywords?.size ?: 0)

    // Drops the filter once the current calendar is no longer the one it was set for.
    private fun validate() {
        // An empty filter skips the calendar key lookup.
        if (filterCount == 0) return
        if (calendarKeyOfCurrentFilter !=
            FenlarenRealmManager.RealmReader().findCurrentCalendarKey()
        ) {
            clearFilter()
        }
    }

    fun clearFilter() {
        filter = Filter(emptyList(), emptyList())
        orgPayload = null
        calendarKeyOfCurrentFilter = ""
    }

    val isFilterActive: Boolean
        get() {
            // Reading this property can clear the filter as a side effect.
            validate()
            return filterCount != 0
        }

    /**
     * Whether the event passes the active filter: every keyword must occur in its texts and, per
     * definition, one of the selected options must be among its chosen values.
     */
    fun matches(event: Event): Boolean {
        if (!isFilterActive) return true
        val text = listOf(event.title, event.who, event.location, event.notesMarkdown, event.searchIndexCustomFieldText)
            .joinToString(" ") { it ?: "" }
        // Null keywords make any() return null, which is not true, so the event passes this check.
        if (filter.keywords?.any { !text.contains(it, ignoreCase = true) } == true) return false
        // The choice index is split on single spaces, and selected ids must equal one piece
        // exactly.
        val choices = (event.searchIndexCustomFieldChoice ?: "").split(" ")
        return filter.definitions.all { definition ->
            val selected = definition.typeData?.selected ?: emptyList()
            // A definition with no selection adds no restriction. If selected is [a, b] and the
            // choice index is "b c", the definition matches.
            selected.isEmpty() || selected.any { choices.contains(it.id) }
        }
    }

    data class TypeData(
        val selected: List<FilterItem>,
    )

    data class FilterItem(
        val name: String?,
        val id: String,
        val color: Int,
        val emoji: String,
    )

    data class DefinitionFilter(
        val id: String,
        val name: String?,
        val typeData: TypeData?,
    )

    data class Filter(
        val definitions: List<DefinitionFilter>,
        val keywords: List<String>?,
    )

    fun setCurrentFilter(
        gson: Gson,
        orgPayload: String,
    ) {
        /**
         * A null calendar key is stored as "". The key is recorded before parsing, so if fromJson
         * throws, only the key has changed.
         */
        calendarKeyOfCurrentFilter =
            FenlarenRealmManager.RealmReader().findCurrentCalendarKey() ?: ""
        filter = gson.fromJson(orgPayload, Filter::class.java)
        this.orgPayload = orgPayload
    }
}
