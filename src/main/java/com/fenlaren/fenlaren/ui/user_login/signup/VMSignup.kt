/*
 * Backs the signup form with observable fields and a FieldErrors holder, and observes the account
 * creation request. onCreateAccount first checks that both passwords match before sending
 * anything. Server validation errors come back through onNetworkError, and a successful request
 * navigates to the confirmation screen with the entered email.
 */
package com.fenlaren.fenlaren.ui.user_login.signup

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField

import ch.melvelia.melvelia_network.request.RequestHolderObserver
import ch.melvelia.melvelia_network.request.core.RequestHolder
import ch.melvelia.uinavigation.viewmodel.VMModel

import com.android.volley.VolleyError
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.CreateAccountError
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.util.ImportantPopups

class VMSignup(bundle: Bundle) : VMModel(bundle), RequestHolderObserver {
    /**
     * onCreateAccount and onNetworkError replace this whole, so messages from an earlier pass do
     * not carry over.
     */
    var fieldErrors: FieldErrors = FieldErrors()

    val email = ObservableField<String?>()
    val name = ObservableField<String?>()
    val password = ObservableField<String?>()
    val passwordRepeat = ObservableField<String?>()

    override fun changed(state: RequestHolder.REQUEST_STATE, e: VolleyError?) {
        // Any other state, or DONE with an error, does nothing here.
        if (state == RequestHolder.REQUEST_STATE.DONE && e == null) {
            FenlarenNavigationHelper.showLoginConfirmation(email.get())
        }
    }

    fun onCreateAccount(context: Context) {
        // A mismatch puts its message under passwordError, not passwordRepeatError, and clears all
        // other errors; e.g. "abc" against "abd" stops here without sending a request.
        if (password.get() != passwordRepeat.get()) {
            fieldErrors = FieldErrors(
                passwordError = context.resources.getString(
                    R.string.login_error_passwords_do_not_match
                )
            )
            // 0 notifies all bound properties
            notifyPropertyChanged(0)
        } else {
            FenlarenRequestFactory.getInstance().loginSource.createAccountOrPopup(
                name.get(),
                email.get(),
                password.get(),
                this
            )
        }
    }

    fun onNetworkError(error: CreateAccountError) {
        // A fresh instance, so only fields named in this error carry messages.
        fieldErrors = FieldErrors()

        error.details.forEach { detail ->
            detail.field?.also {
                // Server field names are matched exactly; a detail with a null or unknown field
                // shows only through the popup.
                when (it) {
                    "password" -> fieldErrors.passwordError = detail.message
                    "email" -> fieldErrors.emailError = detail.message
                    "fullname" -> fieldErrors.nameError = detail.message
                }
            }
        }

        ImportantPopups.show(error.title, error.message, null, null)
        notifyPropertyChanged(0)
    }

    fun resetErrors() {
        // Changes the current instance in place and does not call notifyPropertyChanged.
        fieldErrors.apply {
            emailError = ""
            nameError = ""
            passwordError = ""
            passwordRepeatError = ""
        }
    }
}
