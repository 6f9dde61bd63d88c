package com.fenlaren.fenlaren.conflicthandler.handlers;

import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.util.ImportantPopups;
import com.fenlaren.usernotification.user_interaction.UserInteractionListener;

import io.realm.Realm;

/**
 * This conflict handler handles event overlaps. When a {@link com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener}
 * request to the server fails because of an overlap, the reason for the error is displayed and the user can choose:
 * <ul>
 *     <li>Ignore: Nothing happens.</li>
 *     <li>Correct: Opens the event edit page to correct the event.</li>
 *     <li>Delete: The draft gets deleted.</li>
 * </ul>
 */
public class IgnoreOrCorrectOrDeleteOverlappingEvents extends ConflictHandler implements UserInteractionListener {

   /**
    * onClick recognises its own dialogs by this key. It must stay distinct from the keys used by
    * the other handlers.
    */
   private static final String EVENT_TO_SHOW_KEY_OVERLAP_UNIQUE_ID = "ignore_correct_overlap_eventToShow";

    public IgnoreOrCorrectOrDeleteOverlappingEvents(){
        FenlarenApplication.UserInteraction().register(this);
    }


    @Override
    public boolean canHandle(FenlarenNetworkError networkError) {
        // Matches event updates whose error id is EVENT_OVERLAPPING, compared case-insensitively.
        // The status code is not checked.
        return networkError.getListenerType() == FenlarenEventUpdateListener.class && FenlarenNetworkError.FENLAREN_ERROR_ID.EVENT_OVERLAPPING.value.equalsIgnoreCase(networkError.getId());
    }

    @Override
    public void onShow(Bundle bundle) {

    }

    @Override
    public void onClick(Bundle bundle, int i) {
        Bundle customBundle = bundle.getBundle("dialogCustomBundle");
        // Clicks from dialogs without this key belong to other handlers and are ignored.
        if(customBundle.containsKey(EVENT_TO_SHOW_KEY_OVERLAP_UNIQUE_ID)){
            String id = customBundle.getString(EVENT_TO_SHOW_KEY_OVERLAP_UNIQUE_ID);
            switch (i){
                // default shares the delete branch, so any button other than negative or neutral
                // deletes the draft.
                case DialogInterface.BUTTON_POSITIVE:
                default:
                    deleteDraft(id);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // open edit with "not-defined"
                    FenlarenNavigationHelper.showEditEventDetail(id, "not-defined");
                    break;

                // Neutral is the ignore choice and leaves the draft in place.
                case DialogInterface.BUTTON_NEUTRAL:
                    // do nothing.
                    // Ignore this error
            }
        }
    }



    @Override
    public void resolve(FenlarenNetworkError networkError) {
        Object contextObject = networkError.getFailedRequestParams().getContextObject();
        if(contextObject instanceof Event){
            Event eventToCorrect = (Event) contextObject;

            Bundle eventContext = new Bundle();
            eventContext.putString(EVENT_TO_SHOW_KEY_OVERLAP_UNIQUE_ID, eventToCorrect.getOrgUniqueEventId());

            String message = networkError.getMessagesAsString();
            // Starts from the bundle built by createBundle and adds the three button labels. The
            // same eventContext is passed as the custom bundle that onClick reads back.
            Bundle resourceIdCollection = FenlarenApplication.UserInteraction().createBundle(eventToCorrect.getTitle(), message, eventContext);
            // Sets the overlap ignore button on the dialog
            resourceIdCollection.putInt("dialogNeutral", R.string.error_ignore_draft);
            // Sets the overlap correct button on the dialog
            resourceIdCollection.putInt("dialogNegative", R.string.error_edit_draft);
            // Sets the overlap delete button on the dialog
            resourceIdCollection.putInt("dialogPositive", R.string.error_delete_draft);
            ImportantPopups.show(eventToCorrect.getTitle(), message, resourceIdCollection, eventContext);
        }
    }


    /**
     * Deletes the draft of the event with the given unique id.
     */
    private void deleteDraft(final String eventUniqueId){

        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes by the id stored in the dialog, without loading the event first.
                FenlarenRealmManager.RealmWriter().deleteDraftOfEvent(eventUniqueId, realm);
            }
        });
    }

}
