/*
 * Maps login-flow navigation events, the STATES values, to new fragment instances shown in
 * R.id.fragmentContainer. Any event that is not a STATES value is refused by
 * canHandleNavigationEvent and maps to null in getFragment.
 */
package com.fenlaren.fenlaren.ui.user_login

import androidx.fragment.app.Fragment
import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.ui.user_login.login.LoginFragment
import com.fenlaren.fenlaren.ui.user_login.merge.MergeLocalCalendarFragment
import com.fenlaren.fenlaren.ui.user_login.signup.EmailConfirmationFragment
import com.fenlaren.fenlaren.ui.user_login.signup.SignupFragment
import com.fenlaren.fenlaren.ui.user_login.two_factor_auth.TwoFactorAuthFragment

class LoginActivityFragmentManager : ViewModelFragmentManager(R.id.fragmentContainer) {
	enum class STATES {
		LOGIN, CREATE_ACCOUNT, EMAIL_CONFIRMATION, MERGE_CALENDAR, TWO_FACTOR_AUTH
	}

	override fun canHandleNavigationEvent(event: Any): Boolean {
		return event is STATES
	}

	/**
	 * No fragment is shown by default on create or on resume; the first screen comes from an
	 * event.
	 */
	override fun getOnCreateDefaultFragment(): Fragment? {
		return null
	}

	override fun getOnResumeDefaultFragment(): Fragment? {
		return null
	}

	override fun getOnCreateDefaultFragment(event: Any): Fragment? {
		return getFragment(event)
	}

	/**
	 * LOGIN goes through resetToFragment and every other state goes through replaceFragment; each
	 * call builds a new fragment instance.
	 */
	override fun handleNavigationEvent(event: Any) {
		if (event == STATES.LOGIN) {
			resetToFragment(getFragment(event))
		} else {
			replaceFragment(getFragment(event))
		}
	}

	private fun getFragment(event: Any): Fragment? {
		return when (event) {
			STATES.LOGIN -> LoginFragment()
			STATES.CREATE_ACCOUNT -> SignupFragment()
			STATES.EMAIL_CONFIRMATION -> EmailConfirmationFragment()
			STATES.MERGE_CALENDAR -> MergeLocalCalendarFragment()
			STATES.TWO_FACTOR_AUTH -> TwoFactorAuthFragment()
			else -> null
		}
	}
}
