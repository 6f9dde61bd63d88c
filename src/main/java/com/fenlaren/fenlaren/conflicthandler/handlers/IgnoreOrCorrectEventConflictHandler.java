/*
 * Reacts to failed event update requests by showing a popup with the server's messages and two
 * buttons, Ignore and Show. resolve stores the event's original unique id in a custom bundle
 * passed to ImportantPopups.show. onClick looks for that id under the same key inside the
 * "dialogCustomBundle" entry of the click bundle, and opens the event detail when the negative
 * button is pressed. The key constant is the only link between the two calls, so both must keep
 * using it.
 */
package com.fenlaren.fenlaren.conflicthandler.handlers;

import android.content.DialogInterface;
import android.os.Bundle;

import java.net.HttpURLConnection;

import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.util.ImportantPopups;
import com.fenlaren.usernotification.user_interaction.UserInteractionListener;

public class IgnoreOrCorrectEventConflictHandler extends ConflictHandler implements UserInteractionListener {


    /**
     * Key under which resolve stores the event id and onClick reads it back; it differs from the
     * keys used by the other handlers.
     */
    private static final String EVENT_TO_SHOW_KEY_UNIQUE_ID = "ignore_correct_eventToShow";


    public IgnoreOrCorrectEventConflictHandler(){
        // Each new instance registers itself with the user interaction component, which is how the
        // dialog callbacks onShow and onClick can reach it.
        FenlarenApplication.UserInteraction().register(this);
    }

    private boolean canHandleFenlarenErrorId(String fenlarenErrorId){
        return FenlarenNetworkError.FENLAREN_ERROR_ID.EVENT_VALIDATION.value.equalsIgnoreCase(fenlarenErrorId);
    }

    private boolean canHandleStatusCodes(int statusCode){
        return statusCode == HttpURLConnection.HTTP_BAD_REQUEST ||
                statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                statusCode == HttpURLConnection.HTTP_UNAVAILABLE;
    }


    @Override
    public boolean canHandle(FenlarenNetworkError networkError) {

        if(networkError.getListenerType() != FenlarenEventUpdateListener.class){
            return false;
        }
        // With a known status, the error id must be EVENT_VALIDATION (case is ignored) and the
        // status must be 400, 500 or 503; for example, EVENT_VALIDATION with 404 is rejected.
        if(networkError.getHttpStatusCode() != HTTPStatusCodes.UNKNOWN.code) {
            return canHandleFenlarenErrorId(networkError.getId()) && canHandleStatusCodes(networkError.getHttpStatusCode());
        } else {
            // With an unknown status code, any error id is accepted unless the error happened
            // while the system was offline.
            return !networkError.wasSystemOffline();
        }
    }

    @Override
    public void onShow(Bundle bundle) {}

    @Override
    public void onClick(Bundle bundle, int i) {

        Bundle customBundle = bundle.getBundle("dialogCustomBundle");
        // Only the negative (Show) button acts; the positive Ignore button and any other click do
        // nothing.
        if(i == DialogInterface.BUTTON_NEGATIVE && customBundle.containsKey(IgnoreOrCorrectEventConflictHandler.EVENT_TO_SHOW_KEY_UNIQUE_ID)){
        FenlarenNavigationHelper.showEventDetail(customBundle.getString(IgnoreOrCorrectEventConflictHandler.EVENT_TO_SHOW_KEY_UNIQUE_ID));
        }
    }

    @Override
    public void resolve(FenlarenNetworkError networkError) {

        Object context = networkError.getFailedRequestParams().getContextObject();
        if(context instanceof Event){

            Event eventToCorrect = (Event) context;

            Bundle eventBundle = new Bundle();
            eventBundle.putString(IgnoreOrCorrectEventConflictHandler.EVENT_TO_SHOW_KEY_UNIQUE_ID, eventToCorrect.getOrgUniqueEventId());

            String message = networkError.getMessagesAsString();
            Bundle resourceBundle = new Bundle();
            // Sets the ignore button on the dialog
            resourceBundle.putInt("dialogPositive", R.string.error_ignore_draft);
            // Sets the show button on the dialog
            resourceBundle.putInt("dialogNegative", R.string.error_show_draft);
            ImportantPopups.show(eventToCorrect.getTitle(), message , resourceBundle, eventBundle);
        }
    }
}
