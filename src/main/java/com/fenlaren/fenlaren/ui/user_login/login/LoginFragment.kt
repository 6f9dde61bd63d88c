/*
 * Login screen that binds VMLogin to its layout, pre-fills the username of a stored user and asks
 * GoogleSmartLock for saved credentials, which it passes to onSmartLogin. The fragment is the
 * SmartLock owner only between onStart and onStop. Activity results reach it from LoginActivity
 * and go on to smartLock. Network errors posted on the network event bus are handed to the view
 * model.
 */
package com.fenlaren.fenlaren.ui.user_login.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.google.android.material.snackbar.Snackbar
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentLoginBinding
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import com.fenlaren.fenlaren.util.ScreenManipulator

class LoginFragment : FenlarenFragment<VMLogin>(), SmartLockOwner {
	private lateinit var binding: FragmentLoginBinding
	private val smartLock = GoogleSmartLock(null)

	override fun getNeededEventBuses(): Array<EventBus> =
		arrayOf(SMNotificationCenter.getNetworkEventBus())

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		smartLock.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
		binding.model = viewModel

		// Both fields are cleared first, so the stored user's email set by initUsername is the
		// only value kept. The password stays empty until the user or SmartLock fills it.
		viewModel.username.set(null)
		viewModel.password.set(null)
		initUsername()
		// Old SmartLock credentials held by the login source are dropped before a new request is
		// made.
		FenlarenRequestFactory.getInstance().loginSource.googleSmartLockCredentials = null
		smartLock.requestStoredPasswords(activity)
		return binding.root
	}

	private fun initUsername() {
		val realm = FenlarenRealmManager.uiRealm()
		val fenlaren = FenlarenRealmManager.RealmReader().findUser(realm)
		// With no stored user, the username stays null.
		fenlaren?.let {
			viewModel.username.set(it.userEmail)
		}
	}

	@Subscribe
	fun onNetworkError(error: FenlarenNetworkError) {
		viewModel.onNetworkError(error)
	}

	override fun onPasswordRetrievedFromSmartLock(username: String?, password: String?) {
		// A snackbar tells the user that SmartLock supplied the login before onSmartLogin receives
		// the values.
		Snackbar.make(binding.root, R.string.login_info_smart_lock, Snackbar.LENGTH_LONG).show()
		(viewModel as VMLogin).onSmartLogin(username, password)
	}

	override fun onPause() {
		super.onPause()
		ScreenManipulator.hideKeyboard(activity, binding.root)
	}

	override fun onResume() {
		super.onResume()
		activity?.setTitle(R.string.login_title)
		viewModel.resetErrorMessage()
	}

	override fun onStart() {
		super.onStart()
		smartLock.setSmartLockOwner(this)
	}

	override fun onStop() {
		super.onStop()
		smartLock.setSmartLockOwner(null)
	}

	override fun initNewViewModelFromBundle(bundle: Bundle): VMLogin {
		return VMLogin(bundle)
	}
}
