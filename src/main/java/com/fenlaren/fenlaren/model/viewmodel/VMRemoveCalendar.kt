/*
 * Confirms and carries out the removal of one calendar from the device's store. The key comes from
 * the bundle built by getCalendarToDeleteBundle. getQuestion names the calendar by its title, then
 * its name, then the no-calendar text. removeCalendar deletes everything in one transaction and
 * then shows the calendar list; without a key it does nothing at all.
 */
package com.fenlaren.fenlaren.model.viewmodel

import android.content.Context
import android.os.Bundle
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper

/**
 * Model of the screen that removes a calendar (with its subcalendars and events) from the device.
 */
class VMRemoveCalendar(bundle: Bundle) : VMModel(bundle) {
    private val calendarKey: String? = bundle.getString(KEY_CALENDAR_KEY)

    fun getQuestion(context: Context): String {
        val calendar = calendarKey?.let { FenlarenRealmManager.RealmReader().findCalendar(it, FenlarenRealmManager.uiRealm()) }
        val name = calendar?.title ?: calendar?.name ?: context.getString(R.string.calendar_list_no_calendar_title)
        return context.getString(R.string.mremove_question, name)
    }

    /** Removes the calendar; the current one is then none, and the calendar list is shown. */
    fun removeCalendar() {
        val key = calendarKey ?: return
        FenlarenRealmManager.doInTransaction { realm ->
            val user = FenlarenRealmManager.RealmReader().findUser(realm)
            // Unsetting the current calendar first keeps the user from pointing at the calendar
            // deleted below; a missing user skips this step.
            if (user?.currentCalendar?.key == key) {
                user.currentCalendar = null
            }
            // Events go by calendar id, subcalendars by calendar key and the calendar by its key
            // field, all in one transaction, so the three deletions commit together.
            realm.where(Event::class.java).equalTo(Event.REALM_KEY_CALENDAR_ID, key).findAll().deleteAllFromRealm()
            realm.where(Subcalendar::class.java).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, key).findAll().deleteAllFromRealm()
            realm.where(Calendar::class.java).equalTo("key", key).findAll().deleteAllFromRealm()
        }
        FenlarenNavigationHelper.showCalendarList()
    }

    companion object {
        private const val KEY_CALENDAR_KEY = "calendarKey"

        @JvmStatic
        fun getCalendarToDeleteBundle(calendarKey: String): Bundle = Bundle().apply {
            putString(KEY_CALENDAR_KEY, calendarKey)
        }
    }
}
