package com.fenlaren.fenlaren.model.realm.reminder

import com.fenlaren.fenlaren.model.dbo.Reminder

import io.realm.Realm

class ReminderReader {
    /**
     * Filters on calendar key and event id together.
     */
    fun findReminderByEvent(calendarKey: String, eventId: String, realm: Realm):List<Reminder>{
        return realm.Y0(Reminder::class.java)
            .m("calendarKey", calendarKey)
            .m("eventId", eventId)
            .r()
    }

    /**
     * The result is cast to nullable, so callers must handle a missing reminder.
     */
    fun findReminderByUniqueId(uniqueReminderId: String, realm: Realm): Reminder? {
        return realm.Y0(Reminder::class.java)
            .m("uniqueId", uniqueReminderId)
            .s()as Reminder?
    }
}
