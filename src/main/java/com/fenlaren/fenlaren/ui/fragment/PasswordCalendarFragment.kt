/*
 * Shows the password prompt for a protected calendar. onCreateView inflates a data-bound layout
 * and gives it the fragment's view model and the password hint text. initNewViewModelFromBundle
 * builds that model from the fragment arguments.
 */
package com.fenlaren.fenlaren.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentPasswordCalendarBinding
import com.fenlaren.fenlaren.model.viewmodel.VMPasswordCalendar

/**
 * Asks for the password of a protected calendar.
 */
class PasswordCalendarFragment : FenlarenFragment<VMPasswordCalendar>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false, because the fragment framework adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentPasswordCalendarBinding>(inflater, R.layout.fragment_password_calendar, container, false)
        binding.model = viewModel
        binding.hint = getString(R.string.login_hint_password)
        return binding.root
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMPasswordCalendar = VMPasswordCalendar(arguments)
}
