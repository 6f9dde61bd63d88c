/*
 * Builds and shows the add-calendar bottom sheet, then routes the chosen option id to a navigation
 * or popup action. show assembles the option list, putting a login entry at the top only when no
 * user is logged in. The sheet's callback maps each id back to its handler through the constants
 * at the end of the object.
 */
package com.fenlaren.fenlaren.ui.calendarlist.bottomsheets

import android.content.Context
import android.content.DialogInterface
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption
import com.fenlaren.fenlaren.util.ExternalOpenerUtil
import com.fenlaren.fenlaren.util.SimplePopups

object AddCalendarBottomSheet {

    fun show(context: Context) {
        val options = mutableListOf(
            ListBottomSheetOption(
                connectToCalendarId,
                R.string.add_calendar_option_connect,
                R.drawable.icon_base_primary_dashboard
            ),
            ListBottomSheetOption(
                createNewCalendarId,
                R.string.add_calendar_option_new,
                R.drawable.icon_base_primary_wand
            )
        )

        // Insert index 0 puts login first, so a logged-out user sees login, connect, create new.
        if (!FenlarenRequestFactory.getInstance().loginSource.isUserLoggedIn) {
            options.add(
                0,
                ListBottomSheetOption(
                    loginId,
                    R.string.add_calendar_option_login,
                    R.drawable.icon_base_primary_user
                )
            )
        }

        // The ids here match the constants below; any other id falls through the when and does
        // nothing.
        ListBottomSheet.showOptions(context, options.toTypedArray()) { id ->
            when (id) {
                loginId -> login()
                connectToCalendarId -> connectToCalendar()
                createNewCalendarId -> createNewCalendar(context)
            }
        }
    }

    private fun login() {
        FenlarenNavigationHelper.showLoginTeaser()
    }

    private fun connectToCalendar() {
        FenlarenNavigationHelper.showAddCalenderFragment()
    }

    private fun createNewCalendar(context: Context) {
        val applicationContext = context.applicationContext
        // The browser opens only when the positive button is pressed; cancel or any other button
        // does nothing.
        val onConfirm: (Int) -> Unit = { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ExternalOpenerUtil.openBrowserLink("https://calendar-app.example/calendars", applicationContext)
            }
        }
        SimplePopups.showPopup(
            context,
            R.string.add_calendar_create_new_popup_title,
            R.string.add_calendar_create_new_popup_text,
            R.string.add_calendar_create_new_popup_positive_open,
            R.string.label_cancel,
            onConfirm
        )
    }

    /**
     * These ids only need to be distinct within this sheet; they are matched in show's callback
     * and are not tied to list positions.
     */
    private const val loginId = 0
    private const val connectToCalendarId = 1
    private const val createNewCalendarId = 2
}
