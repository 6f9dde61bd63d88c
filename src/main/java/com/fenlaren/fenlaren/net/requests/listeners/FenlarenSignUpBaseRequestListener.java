package com.fenlaren.fenlaren.net.requests.listeners;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.core.HTTPStatusCodes;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.FenlarenRequestFactory;
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Base for signup requests. An UNKNOWN status counts as a network failure and shows a popup; every
 * other error is passed on.
 */
public abstract class FenlarenSignUpBaseRequestListener<R> extends FenlarenBaseRequestListener<Signup, R> {

    // Shown when the request failed with an unknown (network) error
    abstract void showSignupErrorNetworkError();

    public void relaodSignups() {
        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Signup newSignUp = getBaseRequest().getRequestParams().getContextObject();
                // The event and calendar read here may be null if they are no longer stored.
                Event currentEvent = FenlarenRealmManager.RealmReader().findEventByCalendarKeyAndEventId(newSignUp.getCalendarKey(), newSignUp.getEvent_id(), realm);
                Calendar currentCalendar = FenlarenRealmManager.RealmReader().findCalendar(newSignUp.getCalendarKey(), realm);

                FenlarenRequestFactory.getInstance().sendAuxForEventsRequest(currentCalendar, currentEvent);
            }
        });
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // If parsing fails, getError() may stay null, which is then treated as a network failure.
            createFenlarenError(error);
        } catch (UnsupportedEncodingException | JSONException e) {
            //ignored, getError() is checked below
        }

        // A missing error or the UNKNOWN status is treated as a network failure.
        if(getError() == null || getError().getHttpStatusCode() == HTTPStatusCodes.UNKNOWN.code) {
            showSignupErrorNetworkError();
        } else {
            // it's not a "UNKNOWN" error, so it's an error
            // returned by the backend and we pass it on
            SMNotificationCenter.postNetworkEvent(getError());
        }
    }
}
