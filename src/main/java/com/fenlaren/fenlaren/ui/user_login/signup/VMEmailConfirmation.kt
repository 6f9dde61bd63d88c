/*
 * Carries the email address for the confirmation screen through a Bundle under
 * EMAIL_CONFIRMATION_KEY and sends the login button to the login screen.
 */
package com.fenlaren.fenlaren.ui.user_login.signup

import android.os.Bundle

import ch.melvelia.uinavigation.viewmodel.VMModel

import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper

class VMEmailConfirmation(bundle: Bundle) : VMModel(bundle) {
    companion object {
        fun getNew(email: String): VMEmailConfirmation {
            val bundle = Bundle()
            bundle.putString(EMAIL_CONFIRMATION_KEY, email)
            return VMEmailConfirmation(bundle)
        }

        const val EMAIL_CONFIRMATION_KEY = "email_conf"
    }

    /**
     * Null if the Bundle lacks the key.
     */
    var email = bundle.getString(
        EMAIL_CONFIRMATION_KEY
    )

    fun onLoginClicked() {
        FenlarenNavigationHelper.showLogin()
    }
}
