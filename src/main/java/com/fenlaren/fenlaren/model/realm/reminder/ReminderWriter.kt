package com.fenlaren.fenlaren.model.realm.reminder

import com.fenlaren.fenlaren.model.dbo.Reminder

import io.realm.Realm

class ReminderWriter {
    /**
     * Matching both keys leaves the same event id in other calendars untouched.
     */
    fun deleteRemindersOfEvent(calendarKey: String, eventId: String, realm: Realm) {
        realm
            .where(Reminder::class.java)
            .equalTo("calendarKey", calendarKey)
            .equalTo("eventId", eventId)
            .findAll()
            .deleteAllFromRealm()
    }
}
