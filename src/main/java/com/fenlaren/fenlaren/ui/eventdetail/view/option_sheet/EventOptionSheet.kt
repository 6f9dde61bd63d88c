/*
 * Builds the option list for an event and dispatches the chosen option by id. Share appears only
 * when requested, delete unless hidden, and duplicate only when the event's calendar is not
 * entirely read-only. Share reads the logged-in user from the UI realm; duplicate opens a new
 * event from this one as template; delete shows the delete message.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.option_sheet

import android.content.Context
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.event.Event
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet
import com.fenlaren.fenlaren.ui.bottom_sheet.ListBottomSheet.ListBottomSheetOption
import com.fenlaren.fenlaren.ui.eventdetail.sharing.Sharer
import com.fenlaren.fenlaren.ui.eventdetail.util.EventOperation

object EventOptionSheet {
    /**
     * These ids must stay distinct because the selection callback switches on them.
     */
    private const val shareId = 0
    private const val copyId = 1
    private const val deleteId = 2

    private fun showShareBottomSheet(sharer: Sharer, event: Event) {
        val realm = FenlarenRealmManager.getInstance().uiRealm
        val loggedInUser = FenlarenRealmManager.RealmReader().findUser(realm)
        // Nothing opens when no user is found or the user has no current calendar; the sharer gets
        // an unmanaged copy of the user from copyFromRealm, not the live realm object.
        loggedInUser?.let { user ->
            user.currentCalendar?.let {
                sharer.showShareBottomSheet(realm.copyFromRealm(user), event)
            }
        }
    }

    fun show(context: Context, sharer: Sharer, event: Event, hideDelete: Boolean, showShare: Boolean) {
        val options = mutableListOf<ListBottomSheetOption>()
        // Options appear in the order share, delete, duplicate, independent of their id values.
        if(showShare) options.add(ListBottomSheetOption(shareId, R.string.label_share, R.drawable.icon_base_primary_share))
        if (!hideDelete) {
            options.add(ListBottomSheetOption(deleteId, R.string.label_delete_event, R.color.red, R.drawable.icon_base_status_trash_red))
        }
        if(!FenlarenRealmManager.RealmReader().isAllSubcalendarReadOnly(event.calendarId, FenlarenRealmManager.uiRealm()))
            options.add(ListBottomSheetOption(copyId, R.string.label_duplicate, R.drawable.icon_base_primary_copy))

        ListBottomSheet.showOptions(context, options.toTypedArray(), { code ->
            when(code) {
                shareId -> showShareBottomSheet(sharer, event)
                copyId -> FenlarenNavigationHelper.addNewEventFromTemplate(event)
                deleteId -> EventOperation.showDeleteMessage()
            }
        })
    }
}
