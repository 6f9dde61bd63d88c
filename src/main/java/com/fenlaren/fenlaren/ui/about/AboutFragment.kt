/*
 * Shows the about page. The view is inflated from fragment_about through data binding and given
 * the VMAbout model built from the fragment's arguments; the layout reads the page's texts from
 * that model.
 */
package com.fenlaren.fenlaren.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentAboutBinding

/**
 * The about page of the calendar settings.
 */
class AboutFragment : FenlarenFragment<VMAbout>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentAboutBinding>(inflater, R.layout.fragment_about, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, not once, so it comes back whenever this fragment
        // resumes under the activity's toolbar.
        activity?.setTitle(R.string.settings_about)
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMAbout = VMAbout(arguments)
}
