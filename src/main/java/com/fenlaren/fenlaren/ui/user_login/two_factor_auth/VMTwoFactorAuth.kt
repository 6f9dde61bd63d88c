/*
 * Holds the state of the two-factor step and sends the second login attempt. It keeps no
 * credentials of its own. It reads username and password from the login screen's VMLogin, found in
 * VMModelStore, and adds the code typed into twoAuthToken. A returned auth token is passed to
 * LoginHelper.doLogin, and errors are shown through errorMessage.
 */
package com.fenlaren.fenlaren.ui.user_login.two_factor_auth

import android.os.Bundle

import androidx.databinding.ObservableField

import ch.melvelia.uinavigation.viewmodel.VMModel
import ch.melvelia.uinavigation.viewmodel.VMModelStore

import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import com.fenlaren.fenlaren.ui.user_login.login.LoginFragment
import com.fenlaren.fenlaren.ui.user_login.login.LoginHelper
import com.fenlaren.fenlaren.ui.user_login.login.VMLogin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VMTwoFactorAuth(val bundle: Bundle) : VMModel(bundle) {

    /**
     * Looked up anew on each access. It is null when the store holds no model for LoginFragment;
     * then verifying does nothing and getLoginUsername returns null.
     */
    private val loginViewModel: VMLogin?
        get() = VMModelStore.getInstance().getModel(LoginFragment::class.java) as VMLogin?

    val twoAuthToken: ObservableField<String?> = ObservableField()
    val errorMessage: ObservableField<String?> = ObservableField()

    fun onNetworkError(fenlarenNetworkError: FenlarenNetworkError) {
        errorMessage.set(fenlarenNetworkError.messagesAsString)
    }

    fun onVerifyClicked() {
        val login = loginViewModel ?: return
        // All three values are read on the calling thread before the coroutine starts, so the IO
        // work uses a snapshot taken at click time.
        val username = login.username.get()
        val password = login.password.get()
        val twoFactorToken = twoAuthToken.get()

        CoroutineScope(Dispatchers.IO).launch {
            val response = FenlarenRequestFactory.getInstance()
                .loginSource
                .tryRemoteLogin(
                    username.orEmpty(),
                    password.orEmpty(),
                    twoFactorToken.orEmpty()
                )

            // Only a response carrying an auth token logs in; a null response or token ends the
            // coroutine with no change. The stored password is cleared, but doLogin still gets the
            // copy taken before the launch.
            response?.authToken?.let {
                login.password.set(null)
                LoginHelper.doLogin(
                    it,
                    username?.trim() ?: "",
                    password ?: ""
                )
            }
        }
    }

    fun getLoginUsername(): String? = loginViewModel?.username?.get()
}
