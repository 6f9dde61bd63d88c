/*
 * Maps the STATES navigation values to fragments in R.id.fragmentContainer: SHOW_NEW_FEATURE opens
 * NewFeatureFragment and SHOW_LOGIN_TEASER opens LoginTeaserFragment.
 */
package com.fenlaren.fenlaren.ui.newfeature

import androidx.fragment.app.Fragment
import ch.melvelia.uinavigation.fragmentmanager.ViewModelFragmentManager
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.ui.newfeature.genericfeature.NewFeatureFragment
import com.fenlaren.fenlaren.ui.newfeature.loginteaser.LoginTeaserFragment

/**
 * [NewFeatureFragmentManager] handles navigation events
 */

class NewFeatureFragmentManager : ViewModelFragmentManager(R.id.fragmentContainer) {
    enum class STATES {
        SHOW_NEW_FEATURE, SHOW_LOGIN_TEASER
    }

    /**
     * Without a supplied state no fragment is shown on creation or resume; when a state is
     * supplied, getFragment chooses the fragment.
     */
    override fun getOnCreateDefaultFragment(): Fragment? = null

    override fun getOnCreateDefaultFragment(state: Any?): Fragment? = getFragment(state)

    override fun getOnResumeDefaultFragment(): Fragment? = null


    private fun getFragment(state: Any?): Fragment? {
        return when(state) {
            STATES.SHOW_NEW_FEATURE -> NewFeatureFragment()
            STATES.SHOW_LOGIN_TEASER -> LoginTeaserFragment()
            else -> null
        }
    }

    /**
     * Only STATES values are claimed, and for each of them getFragment returns a fragment. Every
     * handled event replaces the current fragment with a new instance.
     */
    override fun canHandleNavigationEvent(navigationState: Any?): Boolean {
        return navigationState is STATES
    }

    override fun handleNavigationEvent(event: Any?) {
        replaceFragment(getFragment(event))
    }
}
