package com.fenlaren.fenlaren.net.requests.listeners.aux;

import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.Reminder;
import com.fenlaren.fenlaren.model.dbo.Signup;

import java.util.List;

/**
 * Holds together the auxiliary objects of an event
 */
public class EventAuxResponse {
    /**
     * Getters return these references as they are, without copying; each stays null until set.
     */
    private List<Comment> comments;
    private History history;
    private List<Reminder> reminders;
    private List<Signup> signups;

    /**
     * Sets the calendar key and event id on the reminder and updates its combined
     * unique id [CalendarID, EventID]
     */
    public static void setUpForRealm(Reminder reminder, String calendarKey, String eventId)
    {
        reminder.setCalendarKey(calendarKey);
        reminder.setEventId(eventId);
        // The unique id is built from the same two values just stored, so the stored keys and the
        // combined id always match.
        reminder.updateUniqueId(calendarKey, eventId);
    }

    public List<Comment> getComments() {
        return comments;
    }

    public History getHistory() {
        return history;
    }

    public List<Reminder> getReminders() {
        return reminders;
    }

    public List<Signup> getSignups() {
        return signups;
    }

    public void setComments( List<Comment> comments ) {
        this.comments = comments;
    }

    public void setReminders( List<Reminder> reminders ) {
        this.reminders = reminders;
    }

    public void setSignups( List<Signup> signups ) {
        this.signups = signups;
    }
}
