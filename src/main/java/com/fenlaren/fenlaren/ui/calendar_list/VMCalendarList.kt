/*
 * Backs the calendar list screen: its click handlers open the add-calendar sheet, select a
 * calendar, run the help or refresh menu actions and pass pending login credentials to Google
 * Smart Lock. The list adapter reports its size through notifyCountChanged, and
 * showEmptyCalendarMessage reads that stored count for data binding. Selecting a calendar runs in
 * the caller's coroutine scope and returns a Job that the caller hands back on the next tap, so
 * only one selection runs at a time.
 */
package com.fenlaren.fenlaren.ui.calendar_list

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.BR
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.calendar_list.bottomsheets.AddCalendarBottomSheet
import com.fenlaren.fenlaren.ui.user_login.login.GoogleSmartLock
import com.fenlaren.fenlaren.util.ImportantPopups
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VMCalendarList(bundle: Bundle) : VMModel(bundle) {

    /**
     * Item count last reported by the adapter; it starts at 0, so the empty message shows until
     * the first notifyCountChanged call.
     */
    private var adapterCount = 0
    
    //region onEvents
    fun onAddCalendarClicked(v: View) {
        AddCalendarBottomSheet.show(v.context)
    }

    /**
     * Returns the Job the caller should keep and pass back next time: for a null or invalid
     * calendar, or while the given job is still active, nothing is launched and the same job is
     * returned, so repeated taps during a selection are ignored.
     */
    fun onCalendarSelected(calendar: Calendar?, scope: LifecycleCoroutineScope, job: Job?): Job? {
        if (calendar == null || !calendar.isValid || job?.isActive == true) return job
        return scope.launch {
            // A calendar whose config request already ran is selected without calling isOnline() or
            // sending the request again.
            if (calendar.isDidRunConfigRequest) trySelectCalendar(calendar)
            else {
                // When isOnline() is false, only the popup is shown and the calendar is not selected.
                if (ConnectionManager.isOnline()) {
                    val repository = FenlarenRequestFactory.getInstance().configSource
                    repository.sendConfigRequest(calendar, true)
                    trySelectCalendar(calendar)
                } else {
                    ImportantPopups.show(R.string.error_no_internet_title, R.string.error_no_internet_message)
                }
            }
        }
    }

    /**
     * Open the selected calendar
     */
    private fun trySelectCalendar(calendar: Calendar) {
        // A calendar that needs auth goes to the password screen by its key and is not made
        // current here.
        if (calendar.isNeedsAuth) {
            FenlarenNavigationHelper.showPasswordFragment(calendar.getKey())
        } else {
            // The current calendar is written asynchronously, and the overview is shown from the
            // callback passed to that write.
            FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) {
                FenlarenNavigationHelper.showDefaultOverview()
            }
        }
    }

    /**
     * Store GoogleSmartLockCredentials
     */
    fun storeGoogleSmartLockCredentials(activity: Activity?) {
        if (activity == null) {
            return
        }

        val repository = FenlarenRequestFactory.getInstance().loginSource
        val googleSmartLockCredentials = repository.googleSmartLockCredentials
        if (googleSmartLockCredentials != null) {
            // The credentials are cleared from the repository before saving, so each pending set
            // is handed to Smart Lock at most once by this method.
            repository.googleSmartLockCredentials = null
            val googleSmartLock = GoogleSmartLock(null)
            googleSmartLock.savePasswords(activity, googleSmartLockCredentials.username, googleSmartLockCredentials.password)
        }
    }

    fun onMenuItemClick(item: MenuItem): Boolean {
        // Any item other than help counts as refresh, and every item returns true to mark the
        // click as handled.
        if (item.itemId == R.id.fragment_calendar_list_menu_help_id) {
            val bundle = FenlarenApplication.UserInteraction()
                .createBundle(R.string.mdashboard_help_title, R.string.mdashboard_help_text, null)
            val interactionItem = FenlarenApplication.UserInteraction().userInteraction(bundle)
            FenlarenApplication.UserInteraction().show(interactionItem)
        } else { // user clicked refresh button
            val repository = FenlarenRequestFactory.getInstance().dashboardSource
            repository.syncDashboardAsync()
        }
        return true
    }

    fun notifyCountChanged(adapterCount: Int) {
        this.adapterCount = adapterCount
        // BR._all makes data binding re-read every bound property, including
        // showEmptyCalendarMessage.
        notifyPropertyChanged(BR._all)
    }
    //endregion

    //region databinding
    fun showEmptyCalendarMessage() = adapterCount == 0
    //endregion
}
