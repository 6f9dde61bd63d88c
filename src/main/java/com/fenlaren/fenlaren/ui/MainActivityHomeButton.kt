package com.fenlaren.fenlaren.ui

import androidx.fragment.app.Fragment
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.calendarlist.CalendarListFragment

/** While the calendar list (the dashboard) is the root screen there is no menu to open. */
fun MainActivity.hideHomeButtonIfDashboardIsRoot() {
    if (isRootFragment(CalendarListFragment::class.java)) {
        setHomeButtonVisible(false)
    }
}

/** Shows the home button again when the dashboard of the given class, the root, is left. */
fun MainActivity.updateHomeButtonIfDashboardIsRoot(dashboardClass: Class<Fragment>) {
    if (isRootFragment(dashboardClass)) {
        setHomeButtonVisible(true)
    }
}
