/*
 * Shows a confirmation screen for removing a calendar. The question text comes from the view
 * model, and a tap on the button calls the model's removeCalendar. The activity title is set on
 * each resume, and the model is built from the fragment arguments.
 */
package com.fenlaren.fenlaren.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.model.viewmodel.VMRemoveCalendar

/**
 * Asks whether to remove a calendar from the device and removes it.
 */
class RemoveCalendarFragment : FenlarenFragment<VMRemoveCalendar>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_remove_calendar, container, false)
        // The !! makes a view id missing from the layout fail at once with a NullPointerException.
        view.findViewById<TextView>(R.id.remove_calendar_text)!!.text = viewModel.getQuestion(inflater.context)
        view.findViewById<View>(R.id.remove_calendar_button)!!.setOnClickListener { viewModel.removeCalendar() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // activity is null once detached, and then the title is skipped.
        activity?.setTitle(R.string.mremove_button_remove)
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMRemoveCalendar = VMRemoveCalendar(arguments)
}
