/*
 * Wraps the Google Play Services credentials API to save a login and to read stored passwords,
 * passing any retrieved id and password to the current SmartLockOwner. savePasswords and
 * requestStoredPasswords return early when Play Services or the activity is missing. Results
 * arrive asynchronously, either in a task listener or, after a resolution dialog, through
 * onActivityResult, which the hosting activity must forward here. The owner is read only when a
 * result arrives, so a result that comes while it is null is dropped.
 */
package com.fenlaren.fenlaren.ui.user_login.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GoogleSmartLock(private var smartLockOwner: SmartLockOwner?) {
	/**
	 * onActivityResult checks only requestCodeRequestPassword, so results of a save resolution
	 * started with this code are not handled here.
	 */
	private var requestCodeSavePassword = 0
	private val requestCodeRequestPassword = 1

	fun getSmartLockOwner(): SmartLockOwner? {
		return smartLockOwner
	}

	fun setSmartLockOwner(smartLockOwner: SmartLockOwner?) {
		this.smartLockOwner = smartLockOwner
	}

	private fun isGooglePlayServicesAvailable(context: Context?): Boolean {
		return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
	}

	fun savePasswords(activity: Activity?, userName: String?, password: String?) {
		if (!isGooglePlayServicesAvailable(activity)) {
			return
		}

		// userName must be non-null here; the non-null assertion throws before any save is
		// attempted.
		val credential = Credential.Builder(userName!!)
			.setPassword(password)
			.build()

		val credentialsOptions = CredentialsOptions.Builder().forceEnableSaveDialog().build()

		activity?.let {
			Credentials.getClient(it, credentialsOptions).save(credential)
				.addOnCompleteListener { task ->
					val apiException = task.exception
					// A successful save, or a failure that a dialog cannot resolve, ends here
					// without a callback.
					if (apiException !is ResolvableApiException) {
						return@addOnCompleteListener
					}
					handleResolvableException(activity, requestCodeSavePassword, apiException)
				}
		}
	}

	fun disableAutoLogin(activity: Activity?) {
		if (activity != null) {
			Credentials.getClient(activity).disableAutoSignIn()
		}
	}

	fun requestStoredPasswords(activity: FragmentActivity?) {
		if (!isGooglePlayServicesAvailable(activity)) {
			return
		}
		val credentialRequest = CredentialRequest.Builder()
			.setPasswordLoginSupported(true)
			.setAccountTypes("https://app.example")
			.build()

		activity?.let { it ->
			Credentials.getClient(activity).request(credentialRequest)
				.addOnCompleteListener { credentialRequestResponseTask ->
					if (credentialRequestResponseTask.isSuccessful) {
						// Both the id and the password can be null, because the result and its
						// credential are read through safe calls.
						smartLockOwner?.onPasswordRetrievedFromSmartLock(
							(credentialRequestResponseTask.result as CredentialRequestResponse?)?.credential?.id,
							(credentialRequestResponseTask.result as CredentialRequestResponse?)?.credential?.password
						)
					} else {
						val apiException = credentialRequestResponseTask.exception

						// A resolvable failure opens a system dialog under
						// requestCodeRequestPassword, and the chosen credential comes back through
						// onActivityResult. Other failures are only logged.
						if (apiException is ResolvableApiException) {
							handleResolvableException(
								it, requestCodeRequestPassword,
								credentialRequestResponseTask.exception as ResolvableApiException
							)
						} else {
							FirebaseCrashlytics.getInstance().log("User could not log in with SmartLock")
						}
					}
				}
		}
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == requestCodeRequestPassword) {
			// A cancelled dialog, or any result other than RESULT_OK, is logged. An OK result with
			// no data or no credential does nothing.
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					val credential = data.getParcelableExtra<Credential>(
						Credential.EXTRA_KEY
					)
					if (credential != null) {
						smartLockOwner?.onPasswordRetrievedFromSmartLock(credential.id, credential.password)
					}
				}
			} else {
				FirebaseCrashlytics.getInstance().log("User could not log in with SmartLock")
			}
		}
	}

	private fun handleResolvableException(activity: Activity?, requestCode: Int, e: ResolvableApiException) {
		// A sign-in requirement is not resolved here
		if (e.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
			e.startResolutionForResult(activity!!, requestCode)
		}
	}
}
