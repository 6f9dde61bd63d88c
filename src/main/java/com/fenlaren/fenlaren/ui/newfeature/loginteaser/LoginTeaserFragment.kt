/*
 * Shows the login teaser screen: onCreateView inflates the data-bound layout and hands it the view
 * model, which handles its buttons. Each time the fragment pauses, the current user stored through
 * FenlarenRealmManager gets its teaser flag set inside a transaction, so leaving the screen by any
 * route records it as shown.
 */
package com.fenlaren.fenlaren.ui.newfeature.loginteaser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ch.melvelia.uinavigation.fragment.FenlarenFragment

import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentLoginTeaserBinding
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager

class LoginTeaserFragment: FenlarenFragment<VMLoginTeaser>() {
    private fun markTeaserAsRead() {
        FenlarenRealmManager.doInTransaction {
            // If findUser returns null, no flag is written.
            FenlarenRealmManager.RealmReader().findUser(it)?.also { user ->
                user.isDidShowLoginTeaser = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil
                .inflate<FragmentLoginTeaserBinding>(inflater, R.layout.fragment_login_teaser, container, false)
                .apply { model = this@LoginTeaserFragment.viewModel }
                .root
    }

    override fun onPause() {
        super.onPause()

        markTeaserAsRead()
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMLoginTeaser {
        return VMLoginTeaser(arguments)
    }
}
