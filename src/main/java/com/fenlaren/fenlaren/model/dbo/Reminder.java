package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * A reminder of one event: offset is the number of minutes before the event's start. The server
 * and the reminder screen exchange it as JSON; calendarKey, eventId and uniqueId are set locally
 * (EventAuxResponse.setUpForRealm) before it is stored.
 */
public class Reminder extends RealmObject {
    private String id;
    private int offset;
    private String calendarKey;
    private String eventId;
    private String uniqueId;

    public void setCalendarKey(String calendarKey) {
        this.calendarKey = calendarKey;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Joins calendar key, event id and the reminder's own id, e.g. "ks1-42-7".
     */
    public void updateUniqueId(String calendarKey, String eventId) {
        this.uniqueId = calendarKey + "-" + eventId + "-" + id;
    }
}
