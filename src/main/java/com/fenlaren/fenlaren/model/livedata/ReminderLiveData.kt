/*
 * Keeps a lifecycle-bound live value holding the reminders stored in the UI Realm for one calendar
 * and event. The first value comes from a one-off query through the reminder reader. Once started,
 * a change listener on a matching live result set pushes each change as the new value until it is
 * stopped.
 */
package com.fenlaren.fenlaren.model.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ch.melvelia.uinavigation.livedata.LifeCycleLiveData

import com.fenlaren.fenlaren.model.dbo.Reminder
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

import io.realm.RealmResults

class ReminderLiveData(
    private val calendarId: String,
    private val eventId: String,
    owner: LifecycleOwner,
    observer: Observer<List<Reminder>>
) : LifeCycleLiveData<List<Reminder>>(
    owner,
    observer
) {
    private fun getReminders(): List<Reminder> {
        return FenlarenRealmManager.RealmReader().reminderReader.findReminderByEvent(
            calendarId,
            eventId,
            FenlarenRealmManager.uiRealm()
        ) ?: listOf()
    }

    private var listener: RealmResults<Reminder>? = null

    override fun startLiveData() {
        listener = FenlarenRealmManager.uiRealm()
            .where(Reminder::class.java)
            .equalTo("calendarKey", calendarId)
            .equalTo("eventId", eventId)
            .findAll()?.apply {
            // Realm passes the updated result set itself, so each change replaces the value with
            // the event's whole reminder list.
            addChangeListener { value = it }
        }
    }

    override fun stopLiveData() {
        // Removing the listeners ends the updates, and the next start runs a new query and
        // registers a fresh listener.
        listener?.removeAllChangeListeners()
    }

    override fun getInitialValue(): List<Reminder> = getReminders()


}
