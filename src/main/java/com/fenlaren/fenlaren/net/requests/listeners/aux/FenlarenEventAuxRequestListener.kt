/*
 * Handles the reply to an event's auxiliary request by rewriting that event's signups, comments,
 * reminders and author fields in the local Realm database. onResponse takes the Event from the
 * request's context object and opens one transaction. In it, the old auxiliary data is deleted,
 * each save helper runs in turn, and updateEvent finishes by finding the event again by its unique
 * id.
 */
package com.fenlaren.fenlaren.net.requests.listeners.aux

import com.fenlaren.fenlaren.model.dbo.Comment
import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.dbo.Signup
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.model.realm.reminder.ReminderWriter
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener
import com.fenlaren.fenlaren.net.requests.listeners.responses.CommentResponse
import com.fenlaren.fenlaren.net.requests.listeners.responses.SignupResponse

import io.realm.Realm

class FenlarenEventAuxRequestListener : FenlarenBaseRequestListener<Event, EventAuxResponse>() {

    /**
     * Each comment gets the event id before insertOrUpdate, so a comment whose primary key is
     * already stored is overwritten rather than duplicated.
     */
    private fun saveComments(event: Event, list: List<Comment>, realm: Realm) {
        list.forEach { comment ->
            comment.eventId = event.id
            CommentResponse.setUpForRealm(comment, event.id, event.calendarId)
            realm.insertOrUpdate(comment)
        }
    }

    /**
     * Reminders go to ReminderWriter as a whole list, keyed by calendar id and event id.
     */
    private fun saveReminders(event: Event, list: List<Reminder>, realm: Realm) {
        ReminderWriter().replaceRemindersOfEvent(event.calendarId, event.id, list, realm)
    }

    private fun saveSignups(event: Event, list: List<Signup>, realm: Realm) {
        list.forEach { signup ->
            SignupResponse.setUpForRealm(signup, event.calendarId, event.id)
            realm.insertOrUpdate(signup)
        }
    }

    /**
     * Only the first entry of history.updates is used, so an empty list sets updatedBy and
     * updateDt to null. If no event has this unique id, nothing is written.
     */
    private fun updateEvent(s: String, history: History, realm: Realm) {
        val event = FenlarenRealmManager.RealmReader().findEventByUniqueId(s, realm)
        event?.let { it.createdBy = history.created.by }
        event?.let { it.creationDt = history.created.datetime }
        event?.let { it.updatedBy = history.updates.firstOrNull()?.by }
        event?.let { it.updateDt = history.updates.firstOrNull()?.datetime }

        event?.let {
            realm.insertOrUpdate(it)
        }
    }

    override fun onResponse(response: EventAuxResponse) {

        // The cast throws ClassCastException if the request was built with anything but an Event
        // as its context object.
        val event = this.getBaseRequest().getRequestParams().contextObject as Event

        FenlarenRealmManager.doInTransaction { realm ->
            // replace the event's signups, comments and reminders, then its history
            FenlarenRealmManager.RealmWriter().deleteAuxFromEvent(event, realm)
            saveSignups(event, response.signups, realm)
            saveComments(event, response.comments, realm)
            saveReminders(event, response.reminders, realm)
            updateEvent(event.uniqueId, response.history, realm)
        }
    }

}
