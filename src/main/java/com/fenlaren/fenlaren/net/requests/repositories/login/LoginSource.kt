package com.fenlaren.fenlaren.net.requests.repositories.login

import ch.melvelia.melvelia_network.internetconnection.ConnectionManager
import ch.melvelia.melvelia_network.request.RequestHolderObserver
import ch.melvelia.melvelia_network.request.core.GSONRequestHolder
import ch.melvelia.melvelia_realm.RealmManager
import com.android.volley.Request
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.dbo.User
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.CreateAccountResponse
import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.FenlarenCreateAccountListener
import com.fenlaren.fenlaren.net.requests.repositories.login.login_user.LoginResponse
import com.fenlaren.fenlaren.util.ImportantPopups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Login, account creation and logout against the account API; the auth token lives on the stored User.
 */
class LoginSource(requestFactory: FenlarenRequestFactory) : PasswordStore(requestFactory) {

    val isUserLoggedIn: Boolean
        get() = requestFactory.findAuthToken() != null

    /**
     * The auth token, or the error (for example the two-factor step) that the server answered; null when no
     * answer came.
     */
    suspend fun tryRemoteLogin(email: String, password: String, twoFactorToken: String?): LoginResponse? {
        val body = mutableMapOf("email" to email.trim(), "password" to password)
        twoFactorToken?.let { body["two_factor_token"] = it }
        return try {
            runSuspended<String, LoginResponse>(requestFactory.accountRequest("/account/login", Request.Method.POST, null, email), body)
        } catch (e: FenlarenNetSourceError) {
            e.networkError?.let { LoginResponse(null, it) }
        }
    }

    /** Sends the new account; the listener stores the e-mail and posts field errors. Offline only a popup shows. */
    fun createAccountOrPopup(name: String?, email: String?, password: String?, observer: RequestHolderObserver) {
        if (!ConnectionManager.isOnline()) {
            ImportantPopups.show(R.string.error_no_internet_title, R.string.error_no_internet_message)
            return
        }
        val body = mapOf("fullname" to name, "email" to email, "password" to password)
        val holder = requestFactory.findOrCreateRequestHolderFor(requestFactory.accountRequest("/account/signup", Request.Method.POST, null, email)) {
            GSONRequestHolder(requestFactory, it, body, CreateAccountResponse::class.java, FenlarenCreateAccountListener())
        }
        holder.addObserver(observer)
        if (holder.canStart()) holder.start()
    }

    /** Stores token and e-mail on the user (made when there is none yet), then the account's full name and avatar. */
    fun updateUserAuthToken(authToken: String?, email: String?) {
        changeUser {
            it.authToken = authToken
            it.userEmail = email
        }
        authToken ?: return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val me = runSuspended<String, User>(requestFactory.accountRequest("/account/me", Request.Method.GET, authToken, authToken), null)
                changeUser {
                    it.fullName = me.fullName
                    it.avatarUrl = me.avatarUrl
                    it.avatarType = me.avatarType
                }
            } catch (ignored: FenlarenNetSourceError) {
                // the drawer keeps the name it had
            }
        }
    }

    private fun changeUser(change: (User) -> Unit) {
        val realm = RealmManager.getUnclosedRealm()
        try {
            realm.executeTransaction { change(it.where(User::class.java).findFirst() ?: it.copyToRealm(User())) }
        } finally {
            RealmManager.closeUnclosedRealm(realm)
        }
    }

    /** Deletes the account on the server and then forgets the token; false when it was not deleted. */
    suspend fun deleteAccount(): Boolean {
        val token = requestFactory.findAuthToken() ?: return false
        return try {
            runSuspended<String, Any>(requestFactory.accountRequest("/account/me", Request.Method.DELETE, token, token), null)
            changeUser { it.authToken = null }
            true
        } catch (e: FenlarenNetSourceError) {
            false
        }
    }

    /** Forgets the token at once and tells the server in the background. */
    fun logoutUser() {
        val token = requestFactory.findAuthToken() ?: return
        changeUser { it.authToken = null }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                runSuspended<String, Any>(requestFactory.accountRequest("/account/logout", Request.Method.POST, token, token), null)
            } catch (ignored: FenlarenNetSourceError) {
                // the token is gone here already
            }
        }
    }
}
