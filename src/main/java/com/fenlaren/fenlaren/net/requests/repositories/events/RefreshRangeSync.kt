package com.fenlaren.fenlaren.net.requests.repositories.events

import com.fenlaren.fenlaren.model.dbo.RefreshRange
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource.FenlarenNetSourceError
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/** Syncs the current calendar's quarters (RefreshRange) through EventSource.syncRange and notes each sync. */
object RefreshRangeSync {

    /**
     * Syncs the quarters from the one of [fromUTC] to the one of [toUTC] (UTC+0 times): those never synced, or all
     * when [force]. The events are stored before the request's "/events" RequestInfo lets the views re-read (the
     * coroutine resumes on the main looper ahead of their posted re-reads). A failed request ends the round.
     */
    @JvmStatic
    fun syncQuarters(fromUTC: Long, toUTC: Long, force: Boolean) {
        val calendar = FenlarenRealmManager.RealmReader().findCurrentCalendar() ?: return
        val last = RefreshRange(calendar.key, Date(toUTC))
        CoroutineScope(Dispatchers.Main).launch {
            var range = RefreshRange(calendar.key, Date(fromUTC))
            while (!last.isBefore(range)) {
                val stored = FenlarenRealmManager.uiRealm().where(RefreshRange::class.java)
                    .equalTo(RefreshRange.REALM_KEY_RANGE_ID, range.rangeId).findFirst()
                if (force || stored == null || stored.lastSyncTimestampInSeconds < 0) {
                    val timestamp = try {
                        FenlarenRequestFactory.getInstance().eventSource.syncRange(calendar, range.startToken, range.endToken)
                    } catch (e: FenlarenNetSourceError) {
                        return@launch
                    }
                    val synced = range
                    FenlarenRealmManager.doInTransaction { realm ->
                        (realm.where(RefreshRange::class.java).equalTo(RefreshRange.REALM_KEY_RANGE_ID, synced.rangeId).findFirst()
                            ?: realm.copyToRealm(synced)).lastSyncTimestampInSeconds = timestamp.toInt()
                    }
                }
                range = range.createNexRefreshRange()
            }
        }
    }
}
