/*
 * Shows a per-calendar options sheet with copy URL, open link and delete entries, and dispatches
 * the chosen id to the matching action. The URL is fetched from FenlarenLink.getCalendarUrl each
 * time copy or open is chosen. Delete only passes the calendar key to the delete screen; nothing
 * is removed here.
 */
package com.fenlaren.fenlaren.ui.calendarlist.bottomsheets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption
import com.fenlaren.fenlaren.util.fenlaren_url.FenlarenLink

object CalendarOptionBottomSheet {
    /**
     * Matched in the show callback; the sheet lists copy, open, delete in that order, whatever
     * these values are.
     */
    private const val openLinkId = 0
    private const val deleteCalendarId = 1
    private const val copyUrlId = 2

    fun show(context: Context, calendar: Calendar) {

        val options = listOf(
            ListBottomSheetOption(
                copyUrlId,
                R.string.mcalendar_copy_url,
                R.drawable.icon_base_primary_copy
            ),
            ListBottomSheetOption(
                openLinkId,
                R.string.mcalendar_open_link,
                R.drawable.icon_base_primary_globe
            ),
            ListBottomSheetOption(
                deleteCalendarId,
                R.string.mremove_button_remove,
                R.color.red,
                R.drawable.icon_base_status_trash_red
            )
        ).toTypedArray()

        ListBottomSheet.showOptions(context, options) { id ->
            when (id) {
                openLinkId -> openLink(FenlarenLink.getCalendarUrl(calendar), context)
                deleteCalendarId -> deleteLink(calendar.key)
                // Any id other than the three constants falls through the when and does nothing.
                copyUrlId -> copyLink(context, FenlarenLink.getCalendarUrl(calendar))
            }
        }
    }

    private fun openLink(link: String, context: Context) {
        FenlarenNavigationHelper.showFenlarenWebview(context, link)
    }

    private fun deleteLink(key: String) {
        FenlarenNavigationHelper.showDeleteFragment(key)
    }

    private fun copyLink(context: Context, link: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link serves both as the clip label and as the copied text.
        val clip = ClipData.newPlainText(link, link)
        // This replaces whatever the clipboard held before, and the notification below then
        // confirms the copy.
        clipboard.setPrimaryClip(clip)
        val notification = FenlarenApplication.UserNotification().make(R.string.mcalendar_copy_link_done)
        notification.setDuration(-1)
        FenlarenApplication.UserNotification().show(notification)
    }
}
