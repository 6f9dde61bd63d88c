/*
 * Sends the event's reminders with one PUT to the calendar's reminders endpoint and replaces the
 * stored reminders only after the server has accepted them. A FenlarenNetSourceError from
 * runSuspended becomes false, and the store is left as it was.
 */
package com.fenlaren.fenlaren.net.requests.repositories.reminder

import com.android.volley.Request
import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.model.realm.reminder.ReminderWriter
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.processors.general_upload.ReminderUploadPayload

/**
 * Sends an event's reminders to the server.
 */
class ReminderSource(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    /** Replaces the event's reminders on the server, then the stored ones; false when that failed. */
    suspend fun uploadReminders(calendarKey: String, eventId: String, reminders: List<Reminder>): Boolean = try {
        runSuspended<String, Any>(
            requestFactory.calendarRequest(calendarKey, "/events/$eventId/reminders", Request.Method.PUT, emptyMap(), eventId),
            ReminderUploadPayload(calendarKey, eventId, reminders))
        // This runs only when the request returned without throwing, so the local reminders never
        // get ahead of the server's.
        FenlarenRealmManager.doInTransaction { ReminderWriter().replaceRemindersOfEvent(calendarKey, eventId, reminders, it) }
        true
    } catch (e: FenlarenNetSourceError) {
        false
    }
}
