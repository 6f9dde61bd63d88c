package com.fenlaren.fenlaren.net.requests.repositories.login.create_account

import ch.melvelia.core.eventBus.SMNotificationCenter

import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener
import com.fenlaren.fenlaren.util.ImportantPopups

class FenlarenCreateAccountListener : FenlarenBaseRequestListener<String, CreateAccountResponse>() {

    override fun onResponse(response: CreateAccountResponse) {
        // On success the stored user's email becomes the request's context string; with no stored
        // user nothing changes.
        FenlarenRealmManager.doInTransaction { realm ->

            FenlarenRealmManager.RealmReader().findUser(realm)?.let { user ->

                user.userEmail = this.baseRequest.getRequestParams().contextObject as String?

               realm.insertOrUpdate(user)
            }
        }
        ImportantPopups.show(response.title, response.message, null, null)
    }

    override fun onErrorResponse(e: VolleyError) {
        val gson = FenlarenRequestFactory.getInstance().getNewGson(baseRequest.getRequestParams())

        // Any parse failure only gets logged; no error is posted then.
        try {
            val error = gson.fromJson<Any?>(getErrorResponseAsJSON(e).toString(), CreateAccountError::class.java) as CreateAccountError

            SMNotificationCenter.postNetworkEvent(error)

        } catch (ex: Exception) {

            FirebaseCrashlytics.getInstance().log("Could not create Error for " + FenlarenCreateAccountListener::class.java)
        }


    }
}
