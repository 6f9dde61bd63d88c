/*
 * Shows the two-factor code screen of the login flow, bound to a VMTwoFactorAuth built from the
 * fragment's bundle. The layout is data-bound to that model. A link opens a browser page keyed by
 * the login username. Network errors received from the network event bus are handed to the model,
 * which shows them through its errorMessage field.
 */
package com.fenlaren.fenlaren.ui.user_login.two_factor_auth

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.uinavigation.fragment.FenlarenFragment

import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentTwoFactorAuthBinding
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import com.fenlaren.fenlaren.util.ExternalOpenerUtil

class TwoFactorAuthFragment : FenlarenFragment<VMTwoFactorAuth>() {

    override fun initNewViewModelFromBundle(bundle: Bundle): VMTwoFactorAuth {
        return VMTwoFactorAuth(bundle)
    }

    /**
     * Names the network bus as the one this fragment needs; onNetworkError below is the handler
     * for the FenlarenNetworkError events posted there.
     */
    override fun getNeededEventBuses(): Array<EventBus> {
        return arrayOf(SMNotificationCenter.getNetworkEventBus())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTwoFactorAuthBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_two_factor_auth, container, false
        )
        binding.model = getViewModel()
        binding.linkTwoFactorInfo.setOnClickListener { openTwoFactorInfo() }
        // Clears the error and the typed code each time the view is created, so a returning screen
        // starts empty instead of showing the last attempt.
        getViewModel().errorMessage.set(null)
        getViewModel().twoAuthToken.set(null)
        return binding.root
    }

    private fun openTwoFactorInfo() {
        // The username is URL-encoded before it goes into the email query parameter, so characters
        // such as + or & in it keep the query intact.
        val url = "https://shared-calendar.example/user/two-factor/reset/request?email=" + Uri.encode(getViewModel().getLoginUsername())
        ExternalOpenerUtil.openBrowserLink(url, context)
    }

    @Subscribe
    fun onNetworkError(fenlarenNetworkError: FenlarenNetworkError) {
        getViewModel().onNetworkError(fenlarenNetworkError)
    }
}
