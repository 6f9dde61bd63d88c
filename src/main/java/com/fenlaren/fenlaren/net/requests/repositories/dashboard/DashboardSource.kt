package com.fenlaren.fenlaren.net.requests.repositories.dashboard

import android.content.Context
import ch.melvelia.melvelia_realm.RealmManager
import com.android.volley.Request
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The account's calendars (the dashboard) and the backup of local calendars kept while logged in.
 */
class DashboardSource(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    class DashboardResponse(val calendars: List<CalendarSyncResponse>)

    private suspend fun loadDashboard(authToken: String): List<CalendarSyncResponse> =
        runSuspended<String, DashboardResponse>(requestFactory.accountRequest("/account/dashboard", Request.Method.GET, authToken, authToken), null).calendars

    private fun <T> withRealm(block: (Realm) -> T): T {
        val realm = RealmManager.getUnclosedRealm()
        try {
            return block(realm)
        } finally {
            RealmManager.closeUnclosedRealm(realm)
        }
    }

    /** The keys of the local calendars that the account does not have yet. */
    suspend fun loadToMergeDashboard(authToken: String): ArrayList<String> {
        val accountKeys = loadDashboard(authToken).map { it.key }
        return withRealm { realm ->
            realm.where(Calendar::class.java).findAll().mapNotNull { it.key }.filterTo(ArrayList()) { it !in accountKeys }
        }
    }

    /** Adds the account's calendars that are not stored yet, in the background. */
    fun syncDashboardAsync() {
        val token = requestFactory.findAuthToken() ?: return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                storeCalendars(loadDashboard(token), true)
            } catch (ignored: FenlarenNetSourceError) {
                // the base listener posted the error
            }
        }
    }

    private fun storeCalendars(calendars: List<CalendarSyncResponse>, fromDashboard: Boolean) = withRealm { realm ->
        realm.executeTransaction {
            calendars.forEach { synced ->
                val calendar = it.where(Calendar::class.java).equalTo("key", synced.key).findFirst()
                    ?: it.copyToRealm(Calendar(synced.key))
                calendar.title = synced.title
                calendar.type = synced.type
                calendar.name = synced.name
                calendar.isNeedsAuth = synced.needsAuth
                synced.baseUrl?.let { url -> calendar.baseUrl = url }
                calendar.logoUri = synced.logoUri
                synced.sortOrder?.let { order -> calendar.userSortOrder = order }
                calendar.isSyncedWithDashboard = fromDashboard
            }
        }
    }

    private fun backupFile(context: Context) = File(context.filesDir, "calendar_backup.json")

    /** Writes the calendars to the backup file, replacing an earlier backup; with no calendars none is written. */
    fun backupCalendarsToJSON(context: Context, calendars: List<CalendarSyncResponse>) {
        if (calendars.isEmpty()) return
        backupFile(context).writeText(requestFactory.getNewGson(null).toJson(calendars))
    }

    /** The backup file's JSON, empty when there is none. */
    fun loadBackup(context: Context): String = backupFile(context).takeIf { it.exists() }?.readText() ?: ""

    /** Removes the calendars that came from the account, adds the backed-up calendars again and removes the backup. */
    fun restoreBackup(context: Context) {
        val json = loadBackup(context)
        if (json.isEmpty()) return
        withRealm { realm ->
            realm.executeTransaction {
                val fromAccount = it.where(Calendar::class.java).equalTo(Calendar.REALM_KEY_CALENDAR_IS_SYNCED_WITH_DASHBOARD, true).findAll()
                FenlarenRealmManager.RealmWriter().deleteAllCalendar(fromAccount.map { c -> CalendarSyncResponse(c.key, null, null, null, false, null, null, null) }, it)
            }
        }
        storeCalendars(requestFactory.getNewGson(null).fromJson(json, object : TypeToken<List<CalendarSyncResponse>>() {}.type), false)
        backupFile(context).delete()
    }
}
