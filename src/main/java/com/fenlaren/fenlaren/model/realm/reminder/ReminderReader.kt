/*
 * Looks up stored reminders in a given Realm, either every reminder of one event, matched by
 * calendar key and event id, or a single reminder by its unique id.
 */
package com.fenlaren.fenlaren.model.realm.reminder

import com.fenlaren.fenlaren.model.dbo.Reminder

import io.realm.Realm

class ReminderReader {
    fun findReminderByEvent(calendarKey: String, eventId: String, realm: Realm):List<Reminder>{
        return realm.where(Reminder::class.java)
            .equalTo("calendarKey", calendarKey)
            .equalTo("eventId", eventId)
            .findAll()
    }

    /**
     * Returns null when no stored reminder has that unique id.
     */
    fun findReminderByUniqueId(uniqueReminderId: String, realm: Realm): Reminder? {
        return realm.where(Reminder::class.java)
            .equalTo("uniqueId", uniqueReminderId)
            .findFirst()as Reminder?
    }
}
