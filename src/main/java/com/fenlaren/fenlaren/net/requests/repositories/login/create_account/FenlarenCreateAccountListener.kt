/*
 * Handles the result of an account-creation request. On success it stores the email held as the
 * request's context object on the saved user, if there is one, inside a Realm transaction. It then
 * shows the response's title and message. On failure it parses the error body into
 * CreateAccountError and posts it as a network event.
 */
package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

import ch.melvelia.core.eventBus.SMNotificationCenter

import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener
import com.fenlaren.fenlaren.util.ImportantPopups

class FenlarenCreateAccountListener : FenlarenBaseRequestListener<String, CreateAccountResponse>() {

    override fun onResponse(response: CreateAccountResponse) {
        FenlarenRealmManager.doInTransaction { realm ->

            FenlarenRealmManager.RealmReader().findUser(realm)?.let { user ->

                user.userEmail = this.baseRequest.getRequestParams().contextObject as String?

               realm.insertOrUpdate(user)
            }
        }
        // The popup is shown after the transaction whether or not a user was found.
        ImportantPopups.show(response.title, response.message, null, null)
    }

    override fun onErrorResponse(e: VolleyError) {
        val gson = FenlarenRequestFactory.getInstance().getNewGson(baseRequest.getRequestParams())

        // A body that is missing (it reads as an error without a title) or can't be parsed gets logged,
        // and the generic failure popup is shown instead.
        try {
            val error = gson.fromJson<Any?>(getErrorResponseAsJSON(e).toString(), CreateAccountError::class.java) as CreateAccountError
            // A null title throws IllegalStateException, which the catch below handles.
            checkNotNull(error.title)

            // Receivers get the whole error object, including its field details.
            SMNotificationCenter.postNetworkEvent(error)

        } catch (ex: Exception) {

            FirebaseCrashlytics.getInstance().log("Could not create Error for " + FenlarenCreateAccountListener::class.java)
            ImportantPopups.show(R.string.label_error, R.string.request_failed)
        }


    }
}
