/*
 * Backs the calendar list with the item count, the add button, the menu actions and calendar
 * selection. Selection runs in the fragment's lifecycle scope. A calendar whose config request has
 * not yet run first needs a network connection and a config request; only after that is it made
 * current or sent to the password screen.
 */
package com.fenlaren.fenlaren.ui.calendarlist

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope

import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.uinavigation.viewmodel.VMModel

import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.timecontext.TimeOfInterest
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.calendarlist.bottomsheets.AddCalendarBottomSheet
import com.fenlaren.fenlaren.util.ImportantPopups

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class VMCalendarList(savedInstanceState: Bundle) : VMModel(savedInstanceState) {
    /**
     * Holds the last count reported by the adapter; showEmptyCalendarMessage is true only while it
     * is 0.
     */
    private var adapterCount: Int = 0

    private fun trySelectCalendar(calendar: Calendar) {
        // A calendar that needs authentication goes to the password screen instead of being made
        // current.
        if (calendar.isNeedsAuth) {
            FenlarenNavigationHelper.showPasswordFragment(calendar.key)
        } else {
            // Navigation and the forced refresh run in the callback passed to the asynchronous
            // write, not straight away.
            FenlarenRealmManager.RealmWriter().setCurrentCalendarInTransactionAsync(calendar) {
                FenlarenNavigationHelper.showDefaultOverview()
                // force a refresh once the current calendar is set
                TimeOfInterest.getInstance().userForceRefresh()
            }
        }
    }

    fun notifyCountChanged(count: Int) {
        adapterCount = count
        // 0 is the data binding id for all properties
        notifyPropertyChanged(0)
    }

    fun onAddCalendarClicked(view: View) {
        AddCalendarBottomSheet.show(view.context)
    }

    /**
     * Returns the job to store. It is the given job unchanged when the calendar is null or not
     * valid, or when that job is still active; otherwise it is a newly launched one. Example: a
     * second tap made while the first selection is still sending its config request gets the first
     * job back, and nothing new is launched.
     */
    fun onCalendarSelected(
        calendar: Calendar?,
        lifecycleScope: LifecycleCoroutineScope,
        selectCalendarJob: Job?,
    ): Job? = if (
        calendar?.isValid != true
        || !(selectCalendarJob == null || !selectCalendarJob.isActive)
    ) {
        selectCalendarJob
    } else {
        lifecycleScope.launch {
            if (calendar.isDidRunConfigRequest) {
                trySelectCalendar(calendar)
                return@launch
            }

            // Without a connection the config request cannot be sent, so the user sees an error
            // and the calendar is not selected.
            if (!ConnectionManager.isOnline()) {
                ImportantPopups.show(
                    R.string.error_no_internet_title,
                    R.string.error_no_internet_message,
                )

                return@launch
            }

            // Selection follows in the same coroutine once this call returns.
            FenlarenRequestFactory.getInstance()
                .configSource
                .sendConfigRequest(calendar, true)

            trySelectCalendar(calendar)
        }
    }

    fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // help menu item
        if (menuItem.itemId == 3) {
            val bundle = FenlarenApplication.UserInteraction().createBundle(
                R.string.mdashboard_help_title,
                R.string.mdashboard_help_text,
                null,
            )

            val actionRequest = FenlarenApplication.UserInteraction().userInteraction(bundle)

            FenlarenApplication.UserInteraction().show(actionRequest)
            return true
        }

        // Any item id other than the help item, the refresh item included, starts a dashboard
        // sync.
        FenlarenRequestFactory.getInstance().dashboardSource.syncDashboardAsync()
        return true
    }

    fun showEmptyCalendarMessage(): Boolean = adapterCount == 0
}
