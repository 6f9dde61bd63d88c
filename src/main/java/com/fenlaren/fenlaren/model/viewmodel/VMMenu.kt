package com.fenlaren.fenlaren.model.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.menu.MenuDrawerCloseRequest
import java.text.DateFormat
import java.util.Date

/**
 * Model of the menu drawer: the current calendar, its last refresh, the dashboard, settings and
 * reload actions, and the main-view choices.
 */
class VMMenu(bundle: Bundle) : VMModel(bundle) {
    @JvmField
    val calendar = ObservableField<Calendar>()

    /** Reads the current calendar again (the drawer calls it when it opens). */
    fun update() {
        calendar.set(FenlarenRealmManager.RealmReader().findCurrentCalendar())
        notifyPropertyChanged(0)
    }

    fun getLastRefreshTimestamp(): String {
        val latest = FenlarenRealmManager.RealmReader().findLatestRefreshRange(FenlarenRealmManager.uiRealm())
        if (latest == null || latest.isEmpty()) {
            return ""
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
            .format(Date(latest.first()!!.lastSyncTimestampInSeconds * 1000L))
    }

    fun getCalendarInitials(): String {
        val name = calendar.get()?.title ?: calendar.get()?.name
        return name?.trim()?.take(1)?.uppercase() ?: ""
    }

    fun showDashboard() {
        SMNotificationCenter.getUIEventBus().post(MenuDrawerCloseRequest { FenlarenNavigationHelper.showCalendarList() })
    }

    fun showSettings() {
        SMNotificationCenter.getUIEventBus().post(MenuDrawerCloseRequest { FenlarenNavigationHelper.showSettings() })
    }

    /** A main-view choice: the drawer closes, then [show] makes that overview the root screen and the user's main view. */
    fun showMainView(show: () -> Unit) {
        SMNotificationCenter.getUIEventBus().post(MenuDrawerCloseRequest(show))
    }

    fun reloadCalendarData() {
        TimeOfInterest.getInstance().userForceRefresh()
    }
}
