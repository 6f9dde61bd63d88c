/*
 * Processes the reply to a signup request. On success it swaps the stored signup for the server's
 * copy inside one transaction and shows a signup popup. On error it lets the base class report the
 * failure and then requests the event's aux data again.
 */
package com.fenlaren.fenlaren.net.requests.listeners;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.net.requests.listeners.responses.SignupResponse;
import com.fenlaren.fenlaren.util.ImportantPopups;

import io.realm.Realm;

public class FenlarenSignUpListener extends FenlarenUpdateAuxBaseRequestListener<Signup, SignupResponse> {

    @Override
    public void onErrorResponse(VolleyError error) {
        // The base class reports the error first; the reload that follows refreshes the event's
        // signups from the server.
        super.onErrorResponse(error);

        Signup signup = getBaseRequest().getRequestParams().getContextObject();
        reloadAux(signup.getCalendarKey(), signup.getEvent_id());
    }

    @Override
    void showOnShotErrorNetworkError() {
        ImportantPopups.show(R.string.label_error, R.string.request_failed);
    }

    @Override
    public void onResponse(final SignupResponse response) {
        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Signup responseData = response.getData();

                // Drops the stored copy by the sent signup's remote id, which the response takes over
                // below, so the server's version does not sit next to it.
                FenlarenRealmManager.RealmWriter().deleteSignUpByRemoteId(getBaseRequest().getRequestParams().getContextObject().getRemote_id(), realm);
                // The response takes the sent remote id, so later lookups and deletes by remote id
                // find the stored copy.
                responseData.setRemote_id(getBaseRequest().getRequestParams().getContextObject().getRemote_id());

                // Passes the sent signup's calendar key, then its event id, to link the response
                // to its event.
                SignupResponse.setUpForRealm(responseData,
                        getBaseRequest().getRequestParams().getContextObject().getCalendarKey(),
                        getBaseRequest().getRequestParams().getContextObject().getEvent_id());

                // copyToRealm adds a new object instead of updating one, which is why the old copy
                // is deleted first.
                realm.copyToRealm(responseData);
            }
        });

        showSuccessPopup(response.getData());
    }

    private void showSuccessPopup(Signup signupData) {
        //The email hash comes from the server response, the rest from the sent Signup

        String emailHash = null;
        // Without response data the popup gets a null email hash.
        if(signupData != null) {
            emailHash = signupData.getEmail_hash();
        }

        Signup signup = getBaseRequest().getRequestParams().getContextObject();


        // Id, name and email come from the sent signup; only the hash comes from the server.
        ImportantPopups.showSignupPopup(signup.getId(), signup.getName(), signup.getEmail(), emailHash);

    }
}
