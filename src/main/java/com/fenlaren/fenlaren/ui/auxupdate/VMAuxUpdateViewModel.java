package com.fenlaren.fenlaren.ui.auxupdate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.RequestHolderObserver;
import ch.melvelia.melvelia_network.request.core.RequestHolder;
import ch.melvelia.uinavigation.viewmodel.VMModel;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.menu.MenuDrawerStateRequest;

/**
 * Viewmodel that needs to get used for a viewmodel which wants to do SIGNUPS and COMMENTS
 * (= aux-data)
 */
public abstract class VMAuxUpdateViewModel extends VMModel implements RequestHolderObserver {

    private Handler ui;


    /**
     * @param bundle bundle from which the properties are restored
     */
    public VMAuxUpdateViewModel( Bundle bundle ) {
        super( bundle );
        // Bound to the main looper so request callbacks arriving on any thread are handled on the
        // UI thread.
        this.ui = new Handler( Looper.getMainLooper() );
    }

    /**
     * @return true if the aux-data of an calendar-event is currently be uploaded
     */
    public boolean isAuxUploadRunning() {
        return FenlarenRequestFactory.getInstance().isAuxUpdateRunning();
    }

    /**
     * Handles locking and enabling of the menu during aux-data uploading.
     * To lock the menu we send an event over the simple-notification center.
     * @param request If the request is started the menu is locked, otherwise it is enabled again
     */
    private void updateMenuLock( RequestHolder.REQUEST_STATE request ) {
        if ( request == RequestHolder.REQUEST_STATE.STARTED ) {
            SMNotificationCenter.getUIEventBus().post( MenuDrawerStateRequest.LOCK );
        } else {
            SMNotificationCenter.getUIEventBus().post( MenuDrawerStateRequest.ENABLE );
        }
    }

    /**
     * Called on the UI thread whenever the state of the aux upload has changed.
     */
    public abstract void auxUploadHasChanged();

    /**
     * @return true if we go back to the last screen after a successful aux request
     */
    public boolean navigateBackAfterAuxRequest() {
        return true;
    }

    /**
     * Handles what happens after uploading data ( response of REST-request).
     * If there is a successful response we handle navigating back. Afterwards the
     * menu lock is updated according to the request state.
     */
    @Override
    public void changed( final RequestHolder.REQUEST_STATE request, final VolleyError errorCode ) {
        // changed may be called off the main thread. Posting keeps navigation, the menu lock and
        // the subclass callback on the UI thread, in the order the states arrive.
        this.ui.post( new Runnable() {
            @Override
            public void run() {
                // Goes back only for a finished request without error, and only if the subclass
                // allows it. Errors and other states leave the screen open.
                if (request == RequestHolder.REQUEST_STATE.DONE && errorCode == null &&
                        navigateBackAfterAuxRequest()) {
                    FenlarenNavigationHelper.goBack();
                }
                // Runs for every state after the possible goBack. STARTED locks the menu; any
                // other state, including a failed request, enables it again.
                updateMenuLock( request );
                auxUploadHasChanged();
            }
        });
    }

    /**
     * We allow an upload if the user has the internet and if the aux-data is not
     * being uploaded at the moment
     * @return true if an upload is allowed
     */
    public boolean isUploadAllowed() {
        // When this returns false, an error message has already been shown to the user.
        boolean error = AuxUpdaterErrorHandler.showAuxActionErrorIfNeeded();
        return !error;
    }
}
