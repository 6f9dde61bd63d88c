/*
 * Lets the user choose between viewing an event and deleting its local draft after the server
 * reports a validation conflict or an expired add-only permission. resolve puts the event's
 * original unique id into a custom bundle and shows a popup with Delete (positive) and Show
 * (negative) buttons. onClick reads that id back from the "dialogCustomBundle" entry. The negative
 * button opens the event detail; every other button looks the event up again and deletes its draft
 * inside a Realm transaction.
 */
package com.fenlaren.fenlaren.conflicthandler.handlers;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.util.ImportantPopups;
import com.fenlaren.usernotification.user_interaction.UserInteractionListener;

import io.realm.Realm;

/**
 * A {@link ConflictHandler} for event validation conflicts and expired add-only permissions.
 * The user can choose to display the event or to delete the local draft.
 */
public class ShowOrDeleteEventConflictHandler extends ConflictHandler implements UserInteractionListener{

    private static final String EVENT_TO_SHOW_KEY_UNIQUE_ID = "show_delete_eventToShow";

    public ShowOrDeleteEventConflictHandler(){
        FenlarenApplication.UserInteraction().register(this);
    }

    @Override
    public boolean canHandle(FenlarenNetworkError networkError) {
        // The listener type is not checked here, so any failed request whose error id matches
        // either value (case is ignored) is accepted.
        String errorId = networkError.getId();
        return FenlarenNetworkError.FENLAREN_ERROR_ID.EVENT_VALIDATION_CONFLICT.value.equalsIgnoreCase(errorId) ||
                FenlarenNetworkError.FENLAREN_ERROR_ID.EVENT_ADD_ONLY_PERMISSION_EXPIRED.value.equalsIgnoreCase(errorId);
    }

    @Override
    public void onShow(Bundle bundle) {

    }

    @Override
    public void onClick(Bundle bundle, int i) {
        Bundle customBundle = bundle.getBundle("dialogCustomBundle");
        // A click whose bundle lacks the custom bundle or the id key is ignored.
        if(customBundle != null && customBundle.containsKey(EVENT_TO_SHOW_KEY_UNIQUE_ID)){

            final String uniqueId = customBundle.getString(EVENT_TO_SHOW_KEY_UNIQUE_ID);
            if(i == DialogInterface.BUTTON_NEGATIVE){
                FenlarenNavigationHelper.showEventDetail(uniqueId);

            } else {

                // Any button code other than negative, not only positive, reaches this branch and
                // deletes the draft.
                FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the id crosses the dialog, so the event is read again inside the
                        // transaction; if it no longer exists, nothing is deleted.
                        Event eventToCorrect = FenlarenRealmManager.RealmReader().findEventByUniqueId(uniqueId, realm);
                        if(eventToCorrect != null){
                            FenlarenRealmManager.RealmWriter().deleteDraftOfEvent(eventToCorrect, realm);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void resolve(FenlarenNetworkError networkError) {
        Object contextObject = networkError.getFailedRequestParams().getContextObject();
        if(contextObject instanceof Event){
            Event eventToCorrect = (Event) contextObject;

            Bundle eventBundle = new Bundle();
            // The dialog carries back the original unique event id, not the event object, and
            // onClick works from that id alone.
            eventBundle.putString(EVENT_TO_SHOW_KEY_UNIQUE_ID, eventToCorrect.getOrgUniqueEventId());

            String message = networkError.getMessagesAsString();
            Bundle resourceBundle = new Bundle();

            // Sets the delete button on the dialog
            resourceBundle.putInt("dialogPositive", R.string.error_delete_draft);
            // Sets the show button on the dialog
            resourceBundle.putInt("dialogNegative", R.string.error_show_draft);
            ImportantPopups.show(eventToCorrect.getTitle(), message, resourceBundle, eventBundle);
        }
    }

}
