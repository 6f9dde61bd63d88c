/*
 * Deletes or replaces the reminders stored for one event in a Realm. Replacing first removes each
 * reminder that matches the calendar key and event id and empties the event's own reminder list.
 * It then prepares each new reminder for that event, copies it into the Realm and links the copy
 * back to the event. Realm requires these deletes and copies to run inside a write transaction.
 */
package com.fenlaren.fenlaren.model.realm.reminder

import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.requests.listeners.aux.EventAuxResponse

import io.realm.Realm

class ReminderWriter {
    fun deleteRemindersOfEvent(calendarKey: String, eventId: String, realm: Realm) {
        realm
            .where(Reminder::class.java)
            .equalTo("calendarKey", calendarKey)
            .equalTo("eventId", eventId)
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * Stores these reminders in place of the event's, also in the event's own list (the detail's bell counts it).
     */
    fun replaceRemindersOfEvent(calendarKey: String, eventId: String, reminders: List<Reminder>, realm: Realm) {
        deleteRemindersOfEvent(calendarKey, eventId, realm)
        val event = FenlarenRealmManager.RealmReader().findEventByCalendarKeyAndEventId(calendarKey, eventId, realm)
        event?.reminders?.clear()
        reminders.forEach { reminder ->
            EventAuxResponse.setUpForRealm(reminder, calendarKey, eventId)
            val stored = realm.copyToRealm(reminder)
            // The managed copy returned by copyToRealm is linked, not the passed object; with no
            // event found, reminders are still stored but linked to no event.
            event?.reminders?.add(stored)
        }
    }
}
