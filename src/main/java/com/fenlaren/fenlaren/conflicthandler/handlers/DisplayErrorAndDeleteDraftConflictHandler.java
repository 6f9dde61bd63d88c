package com.fenlaren.fenlaren.conflicthandler.handlers;

import java.net.HttpURLConnection;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;

import com.android.volley.Request;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError;
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventDeleteListener;
import com.fenlaren.fenlaren.net.requests.listeners.events.FenlarenEventUpdateListener;
import com.fenlaren.fenlaren.util.ImportantPopups;

import io.realm.Realm;

/**
 * This conflict handler handles failed {@link FenlarenEventUpdateListener} or {@link FenlarenEventDeleteListener}
 * requests: the reason for the error is displayed and the draft is deleted.
 */
public class DisplayErrorAndDeleteDraftConflictHandler extends ConflictHandler{


    /**
     * @param networkError The network error to handle.
     * @return Whether the status code is one of the following: 403, 404, 405, 406.
     */
    private boolean canHandleHTTPStatusCode(FenlarenNetworkError networkError) {

        // 403, 404, 405 and 406 are accepted; any other code returns false and is left to other
        // handlers.
        switch (networkError.getHttpStatusCode()) {
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_FORBIDDEN:
            case HttpURLConnection.HTTP_BAD_METHOD:
            case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Request methods PUT and POST are handleable.
     * @param networkError The network error to handle.
     * @return Whether the failed request used PUT or POST.
     */
    private boolean canHandleRequestMethod(FenlarenNetworkError networkError){
        // Only POST and PUT pass here; DELETE gets through only by way of
        // isSpecialDeleteCase.
        return networkError.getFailedRequestParams().getMethod() == Request.Method.PUT || networkError.getFailedRequestParams().getMethod() == Request.Method.POST;
    }

    /**
     * Checks the listener type which has to be {@link FenlarenEventUpdateListener} or {@link FenlarenEventDeleteListener}
     * and if the request method and http status code can be handled, or if it is the special delete case.
     *
     * @param networkError The network error to handle.
     * @return Whether this handler can handle the network error.
     */
    @Override
    public boolean canHandle(FenlarenNetworkError networkError) {
        // && binds tighter than ||, so this reads: listener check && ((method && status) ||
        // special delete case). The special case still needs one of the two listener types.
        return (networkError.getListenerType() ==  FenlarenEventUpdateListener.class || networkError.getListenerType() ==  FenlarenEventDeleteListener.class) && (canHandleRequestMethod(networkError) && canHandleHTTPStatusCode(networkError) || isSpecialDeleteCase(networkError));
    }

    /**
     * DELETE is accepted only with the FORBIDDEN status. Any other code for DELETE is left to
     * other handlers.
     */
    public boolean isSpecialDeleteCase(FenlarenNetworkError networkError){
        return networkError.getFailedRequestParams().getMethod() == Request.Method.DELETE &&
                networkError.getHttpStatusCode() == HTTPStatusCodes.FORBIDDEN.code;
    }


    @Override
    public void resolve(FenlarenNetworkError networkError) {

        // Only an Event context is handled. For anything else no draft is deleted and no popup is
        // shown.
        final Object contextObject = networkError.getFailedRequestParams().getContextObject();
        if(contextObject instanceof Event){
            final Event draftEvent = (Event) contextObject;

            FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Looks the event up again by unique id in the transaction's realm. If it is
                    // no longer stored, nothing is deleted, but the error is still shown.
                    Event realmEvent = FenlarenRealmManager.RealmReader().findEventByUniqueId(draftEvent.getUniqueId(), realm);
                    if(realmEvent != null){
                        FenlarenRealmManager.RealmWriter().deleteEventIfDraftFromRealm(realmEvent, realm);
                    }
                }
            });

            // Shown after the transaction, so it appears whether or not a draft was removed.
            ImportantPopups.showBold(MelveliaApplication.getContext().getString(R.string.label_error), networkError.getMessagesAsString(),
                null, null);
        }
    }
}
