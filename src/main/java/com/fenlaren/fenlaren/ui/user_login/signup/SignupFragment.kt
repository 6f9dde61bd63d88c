/*
 * Hosts the signup form: inflates the bound layout, attaches VMSignup to it, and forwards
 * CreateAccountError events from the network event bus to the view model. Field errors are cleared
 * on each resume before the title is set.
 */
package com.fenlaren.fenlaren.ui.user_login.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.uinavigation.fragment.FenlarenFragment

import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentLoginSignupBinding
import com.fenlaren.fenlaren.net.requests.repositories.login.create_account.CreateAccountError

class SignupFragment : FenlarenFragment<VMSignup>() {
    override fun getNeededEventBuses(): Array<EventBus> {
        return arrayOf(SMNotificationCenter.getNetworkEventBus())
    }

    override fun initNewViewModelFromBundle(bundle: Bundle): VMSignup {
        return VMSignup(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoginSignupBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_signup, container, false
        )
        binding.model = viewModel
        // LinkMovementMethod makes the links in the policy text clickable.
        binding.loginSignUpPolicy.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    @Subscribe
    fun onNetworkError(error: CreateAccountError) {
        viewModel.onNetworkError(error)
    }

    override fun onResume() {
        super.onResume()
        // Clears field errors from an earlier attempt whenever the form becomes visible again.
        viewModel.resetErrors()
        activity?.setTitle(R.string.login_signup_title)
    }
}
