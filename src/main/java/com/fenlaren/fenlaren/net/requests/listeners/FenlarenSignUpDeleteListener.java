package com.fenlaren.fenlaren.net.requests.listeners;

import ch.melvelia.core.application.MelveliaApplication;

import com.android.volley.VolleyError;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.util.ImportantPopups;

import io.realm.Realm;

import java.util.Locale;

public class FenlarenSignUpDeleteListener extends FenlarenUpdateAuxBaseRequestListener<Signup, Signup> {

    @Override
    public void onErrorResponse(VolleyError error) {
        // Reloads the signups after the error is handled, so the list is fetched again from the
        // server.
        super.onErrorResponse(error);

        Signup signup = getBaseRequest().getRequestParams().getContextObject();
        reloadAux(signup.getCalendarKey(), signup.getEvent_id());
    }

    @Override
    void showOnShotErrorNetworkError() {
        ImportantPopups.show(R.string.label_error, R.string.request_failed);
    }

    /*
    The request sends a Signup as a body so the response will be a Signup too.
    We basically do nothing except removing this item from the local db and now this Signup will be removed from the UI
     */
    @Override
    public void onResponse(Signup response) {
        FenlarenRealmManager.doInTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes by the unique id of the sent signup. The response body is not used.
                FenlarenRealmManager.RealmWriter().deleteSignUpByUniqueId(getBaseRequest().getRequestParams().getContextObject().getUniqueId(), realm);
            }
        });

        showDeleteSuccess();
    }


    private void showDeleteSuccess() {
        String message = MelveliaApplication.getContext().getString(R.string.signup_list_action_remove_success);

        Signup signup = getBaseRequest().getRequestParams().getContextObject();
        String signupNameOrMail = signup.getNameOrMail();
        // Formatted with Locale.US and one argument. A second placeholder in the string resource
        // would throw MissingFormatArgumentException.
        message = String.format(Locale.US, message, signupNameOrMail);

        ImportantPopups.showBold(null,message, null, null);
    }
}
