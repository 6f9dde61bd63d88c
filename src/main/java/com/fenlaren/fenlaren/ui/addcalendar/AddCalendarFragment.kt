/*
 * Shows the screen for connecting a calendar. The add-calendar layout is inflated with data
 * binding and given the VMAddCalendar model, which holds the field text, its error and the click
 * handlers, plus a hint text from resources. The model is built from the fragment's arguments,
 * which may carry a link to prefill the field.
 */
package com.fenlaren.fenlaren.ui.addcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentAddCalendarBinding

/**
 * Screen to connect a calendar by pasting its link or key.
 */
class AddCalendarFragment : FenlarenFragment<VMAddCalendar>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentAddCalendarBinding>(inflater, R.layout.fragment_add_calendar, container, false)
        binding.model = viewModel
        binding.hint = getString(R.string.add_calendar_hint)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, so it is restored when this screen comes back to
        // the top.
        activity?.setTitle(R.string.add_calendar_option_connect)
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMAddCalendar = VMAddCalendar(arguments)
}
