package com.fenlaren.fenlaren.model.viewmodel;

import android.os.Bundle;

import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.eventdetail.edit.VMEventEdit;

/**
 * Asks which occurrences of a repeating event a save or a delete applies to (this one, this and
 * the following ones, all), then sends the draft or the delete with that choice.
 */
public class VMRepeatingEventDialog extends VMModel {
    private static final String KEY_EVENT_UNIQUE_ID = "eventUniqueIdKey";
    private static final String KEY_DELETE = "deleteEventKey";

    private final String eventUniqueId;
    private final boolean delete;

    public VMRepeatingEventDialog(Bundle bundle) {
        super(bundle);
        eventUniqueId = bundle.getString(KEY_EVENT_UNIQUE_ID);
        delete = bundle.getBoolean(KEY_DELETE);
    }

    /**
     * @param eventUniqueId unique id of the event (its draft holds the changes)
     * @param delete        true when the event is to be deleted, false when its draft is saved
     */
    public static VMRepeatingEventDialog getViewModel(String eventUniqueId, boolean delete) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EVENT_UNIQUE_ID, eventUniqueId);
        bundle.putBoolean(KEY_DELETE, delete);
        return new VMRepeatingEventDialog(bundle);
    }

    public boolean isDelete() {
        return delete;
    }

    public void clickedEventThis() {
        apply(Event.REDIT_STATUS.SINGLE);
    }

    public void clickedEventFuture() {
        apply(Event.REDIT_STATUS.FUTURE);
    }

    public void clickedEventAll() {
        apply(Event.REDIT_STATUS.ALL);
    }

    private void apply(Event.REDIT_STATUS redit) {
        if (delete) {
            VMEventEdit.deleteEvent(eventUniqueId, redit);
        } else {
            VMEventEdit.sendDraftOfEvent(eventUniqueId, redit);
        }
        FenlarenNavigationHelper.slideToRoot();
    }
}
