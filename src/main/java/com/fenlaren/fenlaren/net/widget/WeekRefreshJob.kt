/*
 * Runs one refresh on an IO coroutine and hands its Boolean to the ProcessingListener on that
 * background thread. The result is true only when syncRange returned, and false when there is no
 * calendar or a FenlarenNetSourceError was thrown.
 */
package com.fenlaren.fenlaren.net.widget

import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.dbo.WidgetSettings
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenNetSource.FenlarenNetSourceError
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the events of a widget's two weeks through the event source, in the background, then notes the synced
 * range on the widget's settings. A widget without a stored calendar loads nothing.
 */
class WeekRefreshJob(private val widgetId: Int, private val listener: ProcessingListener) {

    fun executeJob() {
        CoroutineScope(Dispatchers.IO).launch { listener.onProcessingDone(refresh()) }
    }

    private suspend fun refresh(): Boolean {
        var calendar: Calendar? = null
        FenlarenRealmManager.doReadWithNewRealm { realm ->
            val key = FenlarenRealmManager.RealmReader().findWidgetSettingsCopyFromRealm(realm, widgetId)?.calendarKey
            // The calendar is copied out of the realm so WeekRange and syncRange can read it after
            // the read block has ended.
            calendar = key?.let { FenlarenRealmManager.RealmReader().findCalendar(it, realm) }?.let { realm.copyFromRealm(it) }
        }
        val toSync = calendar ?: return false
        val range = WeekRange(toSync)
        return try {
            val timestamp = FenlarenRequestFactory.getInstance().eventSource.syncRange(toSync, range.startDate, range.endDate)
            FenlarenRealmManager.doInTransaction { realm ->
                realm.where(WidgetSettings::class.java).equalTo(WidgetSettings.APP_WIDGET_ID, widgetId).findFirst()?.let {
                    it.lastSyncTimeFrameId = range.lastSyncTimeFrameId()
                    // The answer's epoch seconds are narrowed to Int for the settings field. If
                    // the settings row is gone by now, nothing is noted, but the job still reports
                    // true.
                    it.lastSyncTimestampInSeconds = timestamp.toInt()
                }
            }
            true
        } catch (e: FenlarenNetSourceError) {
            false
        }
    }
}
