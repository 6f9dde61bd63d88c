package com.fenlaren.fenlaren.net.requests.listeners;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * CX is the type of the sent context object, R the response type.
 */
public abstract class FenlarenUpdateAuxBaseRequestListener<CX,R>  extends FenlarenBaseRequestListener<CX, R> {

    // Shown when the request failed with an unknown (network) error
    abstract void showOnShotErrorNetworkError();

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // If parsing fails, getError() may stay null, which is then shown as a network error.
            createFenlarenError(error);
        } catch (UnsupportedEncodingException | JSONException e) {
            //ignored, getError() is checked below
        }

        if(getError() == null || getError().getHttpStatusCode() == HTTPStatusCodes.UNKNOWN.code) {
            showOnShotErrorNetworkError();
        } else {
            // it's not a "UNKNOWN" error, so it's an error
            // returned by the backend and we pass it on
            SMNotificationCenter.postNetworkEvent(getError());
        }
    }

    // Requests the aux data (e.g. signups, comments) of the given event again
    public void reloadAux(String calendarKey, String eventId) {
        // Used by subclasses after an error so the event's aux data is fetched again.
        FenlarenRequestFactory.getInstance().sendAuxForEventsRequest(calendarKey, eventId);
    }}
