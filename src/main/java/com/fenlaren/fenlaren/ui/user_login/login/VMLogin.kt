/*
 * Drives the login screen: any change to the username or password field refreshes all bindings so
 * the button follows isLoginEnabled. A login click sends the credentials on an IO coroutine, and
 * an auth token in the response clears the password field and hands over to LoginHelper.doLogin.
 * Network errors become the shown error message.
 */
package com.fenlaren.fenlaren.ui.user_login.login

import android.content.Context
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ch.melvelia.uinavigation.viewmodel.VMModel
import com.fenlaren.fenlaren.BR
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import com.fenlaren.fenlaren.net.requests.repositories.login.login_user.LoginResponse
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.util.ExternalOpenerUtil
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * VMLogin
 *
 * viewModel to control the display of the login screen
 */
class VMLogin(val bundle: Bundle) : VMModel(bundle) {

    val username = ObservableField<String>()
    val password = ObservableField<String>()
    val errorMessage = ObservableField<String>()

    init {

        // We give the username and password observable an own onPropertyChangedCallback as we just want to update the button on change
        username.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) = update()
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) = update()

        })
    }

    private fun show2FactorAuthIfNeeded(response: LoginResponse?){
        if(response?.error?.id == FenlarenNetworkError.FENLAREN_ERROR_ID.TWO_FACTOR_AUTH_REQUIRED.value) {
            FenlarenNavigationHelper.showTwoFactorAuth()
        }
    }

    /**
     * Elvis binds tighter than &&, so this is true only when both fields are non-null and not
     * blank.
     */
    fun isLoginEnabled(): Boolean = this.username.get()?.isNotBlank() ?: false && this.password.get()?.isNotBlank() ?: false

    fun onLoginClicked() {
        // Captured before the coroutine starts, so the value still reaches doLogin after the
        // password field is cleared below.
        val passwordString = password.get() ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            val remoteLoginResult = FenlarenRequestFactory.getInstance().loginSource.tryRemoteLogin(
                    username.get() ?: "",
                    passwordString,
                    null)
            // Try to merge if remote login succeeded
            remoteLoginResult?.authToken?.let {
                this@VMLogin.password.set(null)
                LoginHelper.doLogin(it, this@VMLogin.username.get()?.trim() ?: "", passwordString)
            }
            // Runs after every attempt; it navigates only when the response error id is the
            // two-factor one, so a null response does nothing.
            show2FactorAuthIfNeeded(remoteLoginResult)
        }
    }

    fun onNetworkError(error: FenlarenNetworkError) {
        errorMessage.set(error.getMessagesAsString())
    }

    fun onPasswordForgotClicked(context: Context) {
        // A non-null but blank username still adds the email parameter, with an empty value.
        username.get().let {
            val url: String
            if (it != null) {
                val encodedAddress = URLEncoder.encode(it, "UTF-8")
                url = "https://app.example/reset/request?email=$encodedAddress"
            } else {
                url = "https://app.example/reset/request"
            }
            ExternalOpenerUtil.openBrowserLink(url, context)
        }
    }

    /**
     * The username is always overwritten, even with null; login starts only when a password was
     * supplied.
     */
    fun onSmartLogin(username:String?, password:String?){
        this.username.set(username)
        if(password != null){
            this.password.set(password)
            onLoginClicked()
        }
    }

    fun resetErrorMessage() {
        errorMessage.set("")
    }

    /**
     * Notifying BR._all makes every bound expression re-evaluate, including isLoginEnabled.
     */
    fun update() = notifyPropertyChanged(BR._all)
}
