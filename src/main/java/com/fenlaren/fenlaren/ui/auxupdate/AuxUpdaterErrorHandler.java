package com.fenlaren.fenlaren.ui.auxupdate;

import android.os.Bundle;

import ch.melvelia.melvelia_network.internetconnection.ConnectionManager;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.application.FenlarenApplication;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.usernotification.user_interaction.UserInteractionItem;

/**
 * Class handling potential errors that occur when a user tries to 
 * do an action on his calendar while the aux-data is still being
 * uploaded or there is no internet connection
 */
public abstract class AuxUpdaterErrorHandler {

    /**
     * Only static members are used, and the private constructor keeps this class from being
     * instantiated.
     */
    private AuxUpdaterErrorHandler() {
        /* Hidden constructor */
    }

    /**
     * Shows that the current action is not possible
     * @param titleId String resource id for the error title-message
     * @param messageId String resource id for the error message to be explained to the user
     */
    private static void showActionNotPossibleMessage( int titleId, int messageId ) {
        // Builds the bundle, wraps it in an interaction item, then shows it; all three calls must
        // go through the same UserInteraction instance.
        Bundle interactionBundle = FenlarenApplication.UserInteraction().createBundle( titleId, messageId, null );
        UserInteractionItem errorInteraction = FenlarenApplication.UserInteraction().userInteraction( interactionBundle );
        FenlarenApplication.UserInteraction().show( errorInteraction );
    }

    /**
     * Checks if a specific action on an calendar event can be done. 
     * Handles the user interaction related to failing checks.
     * @return true if one of the checks failed and an error was shown
     */
    public static boolean showAuxActionErrorIfNeeded() {
        // The upload check runs first, so when both checks fail only the sync-in-progress message
        // is shown, never both.
        if ( showAuxUploadingErrorMessageIfNeeded() ) { return true; }
        /* Check if the user has no connection.*/
        else if ( !ConnectionManager.getInstance().isConnected() ) {
            showAuxActionNotPossibleNoInternet();
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Shows an error message in case the user does not have any internet-connection
     */
    public static void showAuxActionNotPossibleNoInternet() {
        showActionNotPossibleMessage( R.string.error_no_internet_title, R.string.error_no_internet_message );
    }

    /**
     * Checks whether the aux-data of the calendar (for example signups on an event)
     * is currently being uploaded. Handles the user interaction related to a failing check.
     * @return true if the upload is currently running
     */
    public static boolean showAuxUploadingErrorMessageIfNeeded() {
        if ( FenlarenRequestFactory.getInstance().isAuxUpdateRunning() ) {
            // -1 is passed where a message resource id would go, so this error carries a title
            // resource only.
            showActionNotPossibleMessage( R.string.sync_in_progress, -1 );
            return true;
        }
        return false;
    }
}
