/*
 * Holds the state for deciding which locally stored calendars to keep when a user logs in, packing
 * an auth token, an email and candidate calendar keys into a Bundle and reading them back into
 * fields. merge() runs three steps in order: unselected calendars are written to a JSON backup and
 * deleted from Realm, the token and email are handed to the login source, and the calendar list is
 * shown.
 */
package com.fenlaren.fenlaren.ui.user_login.merge

import android.content.Context
import android.os.Bundle

import ch.melvelia.uinavigation.viewmodel.VMModel

import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.repositories.dashboard.CalendarSyncResponse
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper

class VMMergeLocalCalendar(bundle: Bundle) : VMModel(bundle) {
    /**
     * Packs and unpacks the Bundle; each key must match between getForMerge and the field
     * initialisers below.
     */
    companion object Builder {
        private const val USER_TOKEN_KEY = "userToken"
        private const val MERGE_CALENDARS_KEY = "calendarForMerge"
        private const val USER_EMAIL_KEY = "userEmail"

        fun getForMerge(
            calendarKeys: ArrayList<String>,
            userAuthToken: String,
            userEmail: String
        ): VMMergeLocalCalendar {
            val bundle = Bundle()
            bundle.putString(USER_TOKEN_KEY, userAuthToken)
            bundle.putStringArrayList(MERGE_CALENDARS_KEY, calendarKeys)
            bundle.putString(USER_EMAIL_KEY, userEmail)
            return VMMergeLocalCalendar(bundle)
        }

        /**
         * Reads the key list without building a view model; a null bundle or an absent key yields
         * an empty list, e.g. Bundle() gives [].
         */
        fun getMergeCalendarKeyFrom(bundle: Bundle?): List<String> {
            if (bundle == null) {
                return ArrayList()
            }
            return bundle.getStringArrayList(MERGE_CALENDARS_KEY) ?: ArrayList()
        }
    }

    /**
     * Read once at construction; a Bundle missing a key leaves that field null, and a null
     * calendarsToMergeKeys makes backupCalendars collect nothing.
     */
    var userAuthToken = bundle.getString(USER_TOKEN_KEY)
    var calendarsToMergeKeys: List<String>? = bundle.getStringArrayList(MERGE_CALENDARS_KEY)
    var userEmail: String? = bundle.getString(USER_EMAIL_KEY)

    // Backs up the calendars that were not selected for merging and removes them locally
    private fun backupCalendars(context: Context, selectedCalendars: Set<String>) {
        FenlarenRealmManager.doInTransaction { realm ->
            val calendarsToSave = mutableListOf<CalendarSyncResponse>()
            // Keys in the selected set are skipped, so with keys [a, b, c] and selection {b} only
            // a and c are collected.
            calendarsToMergeKeys?.forEach { calendarKey ->
                if (!selectedCalendars.contains(calendarKey)) {
                    FenlarenRealmManager.doReadWithNewRealm {
                        // Each found calendar is copied with its key, title, type, name and auth
                        // flag, and the last three arguments are null; keys with no calendar are
                        // skipped.
                        FenlarenRealmManager.RealmReader().findCalendar(calendarKey, realm)?.also { calendar ->
                            calendarsToSave.add(
                                CalendarSyncResponse(
                                    calendar.key,
                                    calendar.title,
                                    calendar.type,
                                    calendar.name,
                                    calendar.isNeedsAuth,
                                    null,
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }
            }
            // The JSON backup is written before the same calendars are deleted from Realm, so the
            // copies survive the deletion.
            FenlarenRequestFactory.getInstance().dashboardSource.backupCalendarsToJSON(context, calendarsToSave)
            FenlarenRealmManager.RealmWriter().deleteAllCalendar(calendarsToSave, realm)
        }
    }

    fun merge(context: Context, calendarsToMerge: Set<String>) {
        // Backup and removal finish before the token is stored and the list is shown.
        backupCalendars(context, calendarsToMerge)
        FenlarenRequestFactory.getInstance().loginSource.updateUserAuthToken(userAuthToken, userEmail)
        FenlarenNavigationHelper.showCalendarList()
    }
}
