/*
 * Holds the state of the event detail screen that outlives one binding: the event ids and back
 * behavior from the bundle, the read-only flag and whether the editor is being opened. The screen
 * passes in the event's live data, and setReadOnly and onClick read its current value. The toolbar
 * and the floating button call onMenuItemClick and editDetails. editDetails sets editOpening,
 * which blocks a second open until setFragmentVisible(true) clears it. Event views are counted in
 * shared preferences, and once the count reaches the threshold a rating dialog is shown a single
 * time.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.BR;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.livedata.EventDraftLiveData;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.EventPropertyLoader;
import com.fenlaren.fenlaren.ui.eventdetail.sharing.Sharer;
import com.fenlaren.fenlaren.ui.eventdetail.util.EventOperation;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.EventViewContentAdapter;
import com.fenlaren.fenlaren.ui.eventdetail.view.option_sheet.EventOptionSheet;
import com.fenlaren.fenlaren.util.ImportantPopups;

import java.util.Date;

/**
 * View model of the event detail: which event, its read-only state, the toolbar actions, the
 * delete confirmation and the start of editing.
 */
public class VMEventDetail extends VMModel {
    /**
     * Keys written by getVMEventDetail and read back in the constructor, so both sides must use
     * the same names.
     */
    private static final String KEY_EVENT_ID = "eventId";
    private static final String KEY_BUTTON_EVENT_ID = "buttonEventId";
    private static final String KEY_BACKWARD = "backward";
    /**
     * Preference file and keys for the view count and the asked flag; updateEventViewed and
     * showRatingIfNeeded must open the same file.
     */
    private static final String PREFERENCES = "event_detail";
    private static final String KEY_VIEW_COUNT = "viewCount";
    private static final String KEY_RATING_ASKED = "ratingAsked";
    /** Views of event details after which the user is asked once to rate the app. */
    private static final int VIEWS_BEFORE_RATING = 20;

    private final String uniqueEventId;
    private final String remoteEventId;
    private final boolean insertedBeforeCreateEvent;
    /**
     * Starts as true, so editing stays blocked until setReadOnly has seen a valid, writable event.
     */
    private boolean readOnly = true;
    /**
     * True from a tap on the floating button until the detail is visible again.
     */
    private boolean editOpening;
    private boolean fragmentVisible;
    private boolean attachmentOpen;
    private Date lastEventUpdate;

    public VMEventDetail(Bundle bundle) {
        super(bundle);
        uniqueEventId = bundle.getString(KEY_EVENT_ID);
        remoteEventId = bundle.getString(KEY_BUTTON_EVENT_ID);
        // A missing key reads as false, which gives normal back behavior.
        insertedBeforeCreateEvent = bundle.getBoolean(KEY_BACKWARD);
    }

    /**
     * id: the unique id of the event; buttonEventId: its remote id when known ("-" or null if not);
     * backward: the detail was put in front of a newly created event, so back goes to the root.
     */
    public static VMEventDetail getVMEventDetail(String id, String buttonEventId, boolean backward) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_ID, id);
        bundle.putString(KEY_BUTTON_EVENT_ID, buttonEventId);
        bundle.putBoolean(KEY_BACKWARD, backward);
        return new VMEventDetail(bundle);
    }

    public String getUniqueEventId() {
        return uniqueEventId;
    }

    public String getRemoteEventId() {
        return remoteEventId;
    }

    public boolean isInsertedBeforeCreateEvent() {
        return insertedBeforeCreateEvent;
    }

    public void setReadOnly(EventDraftLiveData liveData) {
        final Event event = liveData.getValue();
        // A missing event, one that is no longer valid, or one marked read-only all count as
        // read-only, so only a live, writable event can be edited.
        readOnly = event == null || !event.isValid() || event.isReadonly();
        notifyPropertyChanged(BR.readOnly);
    }

    @Bindable
    public boolean isReadOnly() {
        return readOnly;
    }

    @Bindable
    public boolean isEditOpening() {
        return editOpening;
    }

    /**
     * The calendar of the event allows sharing events.
     */
    public boolean isShareEnabled() {
        // Looked up again in the UI realm on each call, so the answer follows what is stored. It
        // is false when the event or its calendar is missing, or when the calendar does not allow
        // sharing.
        final Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(uniqueEventId, FenlarenRealmManager.uiRealm());
        if (event == null) {
            return false;
        }
        final Calendar calendar = FenlarenRealmManager.RealmReader().findCalendar(event.getCalendarId(), FenlarenRealmManager.uiRealm());
        return calendar != null && calendar.isEventSharingEnabled();
    }

    public Date getLastEventUpdate() {
        return lastEventUpdate;
    }

    public void setLastEventUpdate(Date lastEventUpdate) {
        this.lastEventUpdate = lastEventUpdate;
    }

    public boolean isAttachmentOpen() {
        return attachmentOpen;
    }

    public void setAttachmentOpen(boolean attachmentOpen) {
        this.attachmentOpen = attachmentOpen;
    }

    /**
     * Back from the editor the button is enabled again.
     */
    public void setFragmentVisible(boolean visible) {
        // Becoming visible after an edit was started clears editOpening and notifies the binding,
        // so the button works again; hiding the screen leaves the flag as it is.
        fragmentVisible = visible;
        if (visible && editOpening) {
            editOpening = false;
            notifyPropertyChanged(BR.editOpening);
        }
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    /**
     * The screen is left: the closed attachment list and a fresh refresh time for the next event.
     */
    public void onFragmentWillPop(EventDraftLiveData liveData) {
        // Reset so the next event shown starts with a closed attachment list and no stored update
        // time.
        attachmentOpen = false;
        lastEventUpdate = null;
    }

    /**
     * Counts the event details the user has seen (for the rating question).
     */
    public void updateEventViewed() {
        final SharedPreferences preferences = preferences();
        // Adds one to the count, starting from 0 when the key is missing; apply writes it in the
        // background.
        preferences.edit().putInt(KEY_VIEW_COUNT, preferences.getInt(KEY_VIEW_COUNT, 0) + 1).apply();
    }

    /**
     * Asks once, after enough event views, whether the user wants to rate the app in the store.
     */
    public void showRatingIfNeeded(Activity activity) {
        final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Returns when the question was already asked or the count is below 20. Example: a stored
        // count of 19 does nothing, and 20 or more shows the dialog.
        if (preferences.getBoolean(KEY_RATING_ASKED, false) || preferences.getInt(KEY_VIEW_COUNT, 0) < VIEWS_BEFORE_RATING) {
            return;
        }
        // Marked as asked before the dialog opens, so it is not shown again, even if the user
        // cancels.
        preferences.edit().putBoolean(KEY_RATING_ASKED, true).apply();
        // The positive button starts a view intent for the store page of this app's own package
        // name; cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rating_rate_now, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.label_cancel, null)
                .show();
    }

    private SharedPreferences preferences() {
        // The same file that showRatingIfNeeded reads, opened through the application context, so
        // no activity is needed.
        return ch.melvelia.core.application.MelveliaApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void updateAdapter(EventDraftLiveData liveData, EventViewContentAdapter adapter) {
        // Rebuilds every detail row from the current event value and hands the rows to the
        // adapter.
        adapter.updateData(EventPropertyLoader.forDetail(liveData.getValue()));
    }

    /**
     * The floating button: opens the editor of the event once.
     */
    public void editDetails() {
        // Ignored while an open is pending or while the event is read-only, so a double tap opens
        // one editor.
        if (editOpening || readOnly) {
            return;
        }
        editOpening = true;
        notifyPropertyChanged(BR.editOpening);
        FenlarenNavigationHelper.showEditEventDetail(uniqueEventId, "detail");
    }

    /**
     * Dialog results: a confirmed delete removes the event (a repeating one asks for the scope).
     */
    public void onClick(Bundle bundle, int intentScheme, EventDraftLiveData liveData) {
        final Event event = liveData.getValue();
        // Acts only on a positive answer to the dialog that EventOperation marked as a delete; a
        // missing or no-longer-valid event is ignored.
        if (!EventOperation.isDeleteConfirmed(bundle, intentScheme) || event == null || !event.isValid()) {
            return;
        }
        // A repeating event goes to a dialog that asks for the scope of the delete; any other
        // event is deleted at once.
        if (event.hasRRule()) {
            FenlarenNavigationHelper.showAndDeleteRepeatingEventDialog(event.getUniqueId());
        } else {
            // copyFromRealm gives a detached copy that does not depend on the UI realm. The screen
            // closes right after sending, without waiting for a result.
            FenlarenRequestFactory.getInstance().getEventSource().sendEventDeleteRequest(FenlarenRealmManager.uiRealm().copyFromRealm(event));
            FenlarenNavigationHelper.goBack();
        }
    }

    public boolean onMenuItemClick(Context context, MenuItem item, Sharer sharer, Event event) {
        // Handled ids return true, any other id false. With a null event, alert and more do
        // nothing but still count as handled.
        switch (item.getItemId()) {
            case FenlarenNavigationHelper.MENU_ACTION_ID_ALERT:
                if (event != null) {
                    FenlarenNavigationHelper.showReminderConfiguration(event);
                }
                return true;
            case FenlarenNavigationHelper.MENU_ACTION_ID_READ_ONLY:
                ImportantPopups.show(R.string.info_message_read_only_event_title, R.string.info_message_read_only_event_text);
                return true;
            case FenlarenNavigationHelper.MENU_ACTION_ID_MORE:
                if (event != null) {
                    // The sheet gets the current read-only flag and a fresh isShareEnabled result
                    // at tap time.
                    EventOptionSheet.INSTANCE.show(context, sharer, event, readOnly, isShareEnabled());
                }
                return true;
            default:
                return false;
        }
    }
}
