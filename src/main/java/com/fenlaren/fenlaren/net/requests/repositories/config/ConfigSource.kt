package com.fenlaren.fenlaren.net.requests.repositories.config

import ch.melvelia.melvelia_realm.RealmManager
import com.android.volley.Request
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.Subcalendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone
import com.fenlaren.fenlaren.util.FenlarenColors
import com.fenlaren.fenlaren.util.ImportantPopups
import io.realm.RealmList
import java.lang.reflect.Modifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a calendar's configuration (settings, subcalendars, field definitions) into the stored calendar.
 */
class ConfigSource(requestFactory: FenlarenRequestFactory) : FenlarenNetSource(requestFactory) {

    private companion object {
        /** What the device keeps of its own, not taken from the server. */
        val LOCAL_FIELDS = setOf("key", "linkName", "baseUrl", "isSyncedWithDashboard", "userSortOrder", "subcalendars", "definitions", "password")
        const val PASSWORD_REQUIRED = "calendar_password_required"
    }

    /**
     * Stores the configuration and marks the config request as run. A calendar that asks for a password is marked
     * needsAuth instead; other errors show a popup when showErrors is set.
     */
    suspend fun sendConfigRequest(calendar: Calendar, showErrors: Boolean) {
        val key = calendar.key
        try {
            val config = runSuspended<String, Calendar>(requestFactory.calendarRequest(key, "/config", Request.Method.GET, emptyMap(), key), null)
            // a new zone or week start is announced to the screens on the main thread
            if (storeConfig(key, config)) withContext(Dispatchers.Main) { FenlarenTimeZone.getInstance().updateCurrentCalendarTransactionSave() }
        } catch (e: FenlarenNetSourceError) {
            val error = e.networkError
            if (error?.id == PASSWORD_REQUIRED) {
                storeConfig(key, null)
            } else if (showErrors && error != null) {
                ImportantPopups.show(error.title, error.messagesAsString, null, null)
            }
        }
    }

    /**
     * Copies the server's fields onto the stored calendar (kept in place, callers hold it); null marks needsAuth.
     * True when the current calendar got its settings, so the time zone is to be updated.
     */
    private fun storeConfig(key: String, config: Calendar?): Boolean {
        val realm = RealmManager.getUnclosedRealm()
        var updateZone = false
        try {
            realm.executeTransaction {
                val stored = it.where(Calendar::class.java).equalTo("key", key).findFirst() ?: it.copyToRealm(Calendar(key))
                if (config == null) {
                    stored.isNeedsAuth = true
                    return@executeTransaction
                }
                val methods = Calendar::class.java.methods
                Calendar::class.java.declaredFields.filter { f -> !Modifier.isStatic(f.modifiers) && f.name !in LOCAL_FIELDS }.forEach { f ->
                    f.isAccessible = true
                    val getter = methods.firstOrNull { m -> m.name == "realmGet\$${f.name}" && m.parameterTypes.isEmpty() }
                    val setter = methods.firstOrNull { m -> m.name == "realmSet\$${f.name}" && m.parameterTypes.size == 1 }
                    if (getter != null && setter != null) setter.invoke(stored, getter.invoke(config)) else f.set(stored, f.get(config))
                }
                val hidden = stored.subcalendars.orEmpty().filter { s -> s.filter }.map { s -> s.id }.toSet()
                it.where(Subcalendar::class.java).equalTo(Subcalendar.REALM_KEY_CALENDAR_KEY, key).findAll().deleteAllFromRealm()
                val subcalendars = config.subcalendars.orEmpty().map { s ->
                    s.updateUniqueId(key)
                    s.filter = s.id in hidden
                    s.decodedColor = FenlarenColors.getColor(s.color)
                    it.copyToRealm(s)
                }
                stored.subcalendars = RealmList(*subcalendars.toTypedArray())
                stored.definitions = RealmList(*it.copyToRealm(config.definitions.orEmpty()).toTypedArray())
                stored.isNeedsAuth = false
                stored.isDidRunConfigRequest = true
                if (FenlarenRealmManager.RealmReader().findCalendarSettings(key, it) == null) {
                    FenlarenRealmManager.RealmWriter().createCalendarSettings(key, it)
                    // A calendar made current later gets its zone from setCurrentCalendarInTransactionAsync.
                    updateZone = FenlarenRealmManager.RealmReader().findCurrentCalendar(it)?.key == key
                }
            }
        } finally {
            RealmManager.closeUnclosedRealm(realm)
        }
        return updateZone
    }
}
