/*
 * Hosts the subcalendar list and binds both the view model and the adapter into the layout. The
 * fragment is the adapter's listener, and the adapter's own listeners run only while the fragment
 * is resumed; both are removed on pause. Both listener callbacks send the same notification to the
 * view model, so its bound values are read again.
 */
package com.fenlaren.fenlaren.ui.selectvisiblecalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentSelectVisibleCalenderlistBinding
import com.fenlaren.fenlaren.model.viewmodel.VMSelectVisibleCalendarList

/**
 * The list of the current calendar's subcalendars in the menu drawer, to show or hide them.
 */
class SelectVisibleCalendarFragment : FenlarenFragment<VMSelectVisibleCalendarList>(),
    SelectVisibleCalendarAdapter.SubcalendarListener {

    /**
     * Built once per fragment, so a recreated view attaches the same adapter again.
     */
    private val adapter = SelectVisibleCalendarAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSelectVisibleCalenderlistBinding>(
            inflater, R.layout.fragment_select_visible_calenderlist, container, false)
        binding.recyclerViewSelectcalendarlist.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSelectcalendarlist.adapter = adapter
        binding.model = viewModel
        binding.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // These are set in onResume and cleared in onPause, so callbacks arrive only while the
        // screen is visible and the adapter does not keep the fragment afterwards.
        adapter.setSizeChangeListener(this)
        adapter.initListener()
    }

    override fun onPause() {
        super.onPause()
        adapter.setSizeChangeListener(null)
        adapter.removeListeners()
    }

    override fun onSubcalendarSizeChanged() {
        // A size change and a search change trigger the same view model notification.
        viewModel.notifyPropertyChanged(0)
    }

    override fun searchQueryChanged() {
        viewModel.notifyPropertyChanged(0)
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMSelectVisibleCalendarList =
        VMSelectVisibleCalendarList(arguments)
}
