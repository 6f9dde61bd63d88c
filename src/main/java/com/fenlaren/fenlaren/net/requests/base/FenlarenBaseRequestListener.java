package com.fenlaren.fenlaren.net.requests.base;

import ch.melvelia.core.application.MelveliaApplication;
import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.internetconnection.ConnectionManager;
import ch.melvelia.melvelia_network.request.core.GenericRequestListener;
import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's request listeners: turns a failed request into a {@link FenlarenNetworkError}.
 * CX is the type of the request's context object, R the response type.
 */
public abstract class FenlarenBaseRequestListener<CX, R> extends GenericRequestListener<CX, R> {
    private FenlarenNetworkError error;

    public FenlarenNetworkError getError() {
        return error;
    }

    /** The error body as JSON; an error without a response gives an empty object. */
    public JSONObject getErrorResponseAsJSON(VolleyError e) throws UnsupportedEncodingException, JSONException {
        if (e.networkResponse == null || e.networkResponse.data == null || e.networkResponse.data.length == 0) {
            return new JSONObject();
        }
        return new JSONObject(new String(e.networkResponse.data, "UTF-8"));
    }

    /** Reads the error body of e into getError(); a request without response gets the UNKNOWN status. */
    public void createFenlarenError(VolleyError e) throws UnsupportedEncodingException, JSONException {
        String body;
        try {
            body = getErrorResponseAsJSON(e).toString();
        } catch (JSONException notJson) {
            body = new JSONObject().toString();
        }
        error = FenlarenRequestFactory.getInstance().getNewGson(getBaseRequest().getRequestParams()).fromJson(body, FenlarenNetworkError.class);
        boolean noResponse = e.networkResponse == null;
        error.setRequest(noResponse ? HTTPStatusCodes.UNKNOWN.code : e.networkResponse.statusCode, getBaseRequest().getRequestParams(),
                getClass(), noResponse && !ConnectionManager.isOnline(),
                MelveliaApplication.getContext().getString(com.fenlaren.fenlaren.R.string.request_failed));
    }

    /** Called with the error made from a failed request, before it is posted. */
    public void onFenlarenErrorCreated(FenlarenNetworkError e) {
    }

    /** Makes the error, hands it to onFenlarenErrorCreated and posts it on the network bus. */
    @Override
    public void onErrorResponse(VolleyError e) {
        try {
            createFenlarenError(e);
        } catch (UnsupportedEncodingException | JSONException ignored) {
            // an error body that cannot be read leaves no error to pass on
            return;
        }
        onFenlarenErrorCreated(error);
        SMNotificationCenter.postNetworkEvent(error);
    }
}
