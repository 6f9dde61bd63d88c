/*
 * Shows the confirmation screen after signup, bound to a VMEmailConfirmation, with a button that
 * opens the device mail client. When the fragment is about to be popped, it sends the user to the
 * login teaser.
 */
package com.fenlaren.fenlaren.ui.user_login.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ch.melvelia.uinavigation.fragment.FenlarenFragment
import ch.melvelia.uinavigation.fragmentmanager.FragmentLifeCycleListener

import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentLoginSignupMailConfirmationBinding
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.util.ExternalOpenerUtil

class EmailConfirmationFragment : FenlarenFragment<VMEmailConfirmation>(), FragmentLifeCycleListener {

    /**
     * Rebuilds the view model from its Bundle, which carries the email.
     */
    override fun initNewViewModelFromBundle(bundle: Bundle): VMEmailConfirmation {
        return VMEmailConfirmation(bundle)
    }

    private fun openEmailClient() {
        ExternalOpenerUtil.openMailClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoginSignupMailConfirmationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login_signup_mail_confirmation, container, false
        )
        // Binds the view model so the layout can read its fields.
        binding.model = viewModel
        binding.openEmailClient.setOnClickListener {
            openEmailClient()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title is restored after returning from another screen.
        activity?.setTitle(R.string.login_confirmation_title)
    }

    /**
     * Navigates to the login teaser each time this screen is about to be popped, then returns true
     * to the navigation framework.
     */
    override fun onWillBePopped(): Boolean {
        FenlarenNavigationHelper.showLoginTeaser()

        return true
    }
}
