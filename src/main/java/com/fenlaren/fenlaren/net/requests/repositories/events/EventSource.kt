package com.fenlaren.fenlaren.net.requests.repositories.events

import ch.melvelia.melvelia_network.request.core.GSONRequestHolder
import ch.melvelia.melvelia_realm.RealmManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.fenlaren.fenlaren.model.customfields.CustomPropertyParser
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventDeleteListener
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Events of a calendar: the date-range sync, single events, and sending drafts (save, update, delete).
 */
class EventSource(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    companion object {
        /** Makes an event from the API storable: its calendar, unique id, subcalendar bytes, notes fields and filter indexes. */
        @JvmStatic
        fun setUpForRealm(event: Event, calendarKey: String) {
            event.calendarId = calendarKey
            event.uniqueId = Event.createUniqueId(calendarKey, event.id)
            event.subcalendar_ids?.let { event.setSubcalendars(*it) }
            event.loadNotesToProperties()
            val custom = CustomPropertyParser.readCustomValues(event).entrySet().map { it.value }
            event.searchIndexCustomFieldChoice = custom.filter { it.isJsonArray }.flatMap { it.asJsonArray }.joinToString(" ") { it.asString }
            event.searchIndexCustomFieldText = custom.filter { it.isJsonPrimitive }.joinToString(" ") { it.asString }
        }

        /** Stores the events in place of the stored ones with the same unique id; deleted ones are only removed. */
        @JvmStatic
        fun storeEvents(events: List<Event>, calendarKey: String, realm: Realm) {
            events.forEach { event ->
                setUpForRealm(event, calendarKey)
                realm.where(Event::class.java).equalTo(Event.REALM_KEY_UNIQUE_ID, event.uniqueId).findAll().deleteAllFromRealm()
                if (event.delete_dt == null) realm.insert(event)
            }
        }
    }

    private fun transaction(block: (Realm) -> Unit) {
        val realm = RealmManager.getUnclosedRealm()
        try {
            realm.executeTransaction(block)
        } finally {
            RealmManager.closeUnclosedRealm(realm)
        }
    }

    /** Loads one event and stores it. */
    suspend fun loadAndSave(calendarId: String, eventId: String) {
        val response = runSuspended<String, EventResponse>(
            requestFactory.calendarRequest(calendarId, "/events/$eventId", Request.Method.GET, emptyMap(), eventId), null)
        transaction { storeEvents(listOf(response.event), calendarId, it) }
    }

    /**
     * Loads the events between the two dates ("yyyy-M-d", both days included, in the calendar's time zone) and
     * replaces the stored ones that start in that range, drafts aside. Returns the server's time of the answer.
     */
    suspend fun syncRange(calendar: Calendar, startDate: String, endDate: String): Long {
        val key = calendar.key
        val format = SimpleDateFormat("yyyy-M-d", Locale.US).apply { timeZone = TimeZone.getTimeZone(calendar.tz ?: "UTC") }
        val from = format.parse(startDate)!!
        val to = java.util.Calendar.getInstance(format.timeZone).apply { time = format.parse(endDate)!!; add(java.util.Calendar.DAY_OF_MONTH, 1) }.time
        val response = runSuspended<String, EventsResponse>(
            requestFactory.calendarRequest(key, "/events", Request.Method.GET, mapOf("startDate" to startDate, "endDate" to endDate), key), null)
        transaction {
            it.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, key).equalTo(Event.REALM_KEY_IS_DRAFT, false)
                .greaterThanOrEqualTo(Event.REALM_KEY_START_DT, from).lessThan(Event.REALM_KEY_START_DT, to).findAll().deleteAllFromRealm()
            storeEvents(response.events, key, it)
        }
        return response.timestamp
    }

    /** Sends the draft: a new one is created, another updates its event. The listener stores the answer. */
    fun sendEventUpdateRequest(draft: Event) {
        val endpoint = if (draft.isNewDraft) "/events" else "/events/${draft.id}"
        draft.subcalendar_ids = draft.subcalendarsAsIntegerIds.toIntArray()
        draft.loadPropertiesToNotes()
        send(draft, endpoint, if (draft.isNewDraft) Request.Method.POST else Request.Method.PUT, emptyMap(), FenlarenEventUpdateListener())
    }

    /** Deletes the event (for a repeating one as its redit says); the listener removes it and its draft. */
    fun sendEventDeleteRequest(event: Event) {
        val params = mutableMapOf<String, String>()
        if (event.hasRedit()) params["redit"] = event.redit
        event.version?.let { params["version"] = it }
        send(null, "/events/${event.id}", Request.Method.DELETE, params, FenlarenEventDeleteListener(), event)
    }

    private fun send(payload: Event?, endpoint: String, method: Int, params: Map<String, String>,
                     listener: com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener<Event, EventResponse>, event: Event? = payload) {
        val holder = requestFactory.findOrCreateRequestHolderFor(requestFactory.calendarRequest(event!!.calendarId, endpoint, method, params, event)) {
            GSONRequestHolder(requestFactory, it, payload, EventResponse::class.java, listener)
        }
        // sent once: a retry after a slow answer would send the change again (and meet its own new version)
        holder.setRetryPolicy(DefaultRetryPolicy(15_000, 0, 1f))
        if (holder.canStart()) holder.start()
    }
}
