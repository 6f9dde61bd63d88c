/*
 * Shows the calendars to merge in a list and turns the save action into a merge of the user's
 * current choice. The keys come from the view model's arguments; the adapter owns the selection,
 * and a click on the check-mark item passes that selection with the activity to viewModel.merge.
 * While resumed, the fragment is registered on SMNotificationCenter so image loader events rebind
 * the rows.
 */
package com.fenlaren.fenlaren.ui.user_login.merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentMergeLocalCalendarsBinding
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper

/**
 * MergeLocalCalendarFragment
 *
 * This fragment lets the user select calendars to merge
 */
class MergeLocalCalendarFragment : FenlarenFragment<VMMergeLocalCalendar>(), MenuItem.OnMenuItemClickListener {

    private lateinit var adapter: MergeAdapter

    /**
     * Called through the event bus only between onResume and onPause, by which point onCreateView
     * has set the lateinit adapter.
     */
    @Subscribe
    fun imagesChanged(imageLoader: ImageLoader) {
        adapter.reloadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Guards getString and context use, which need the fragment to be attached.
        if (isAdded) {
            val mergeItem = FenlarenNavigationHelper.requestCheckMarkActionItem(menu, context, getString(R.string.label_save))
            mergeItem.setOnMenuItemClickListener(this)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merge_local_calendars, container, false) as FragmentMergeLocalCalendarsBinding

        // Set up the calendar RecyclerView
        val calendarList = VMMergeLocalCalendar.Builder.getMergeCalendarKeyFrom(viewModel.arguments)
        // Keys come from the view model's arguments. A null activity leaves the animation offset at 0.
        adapter = MergeAdapter(activity, calendarList)
        binding.mergeRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mergeRecyclerView.adapter = adapter
        // Binding variables let the layout reach the adapter and view model directly.
        binding.adapter = adapter
        binding.viewmodel = viewModel

        // Ensure that we get the onCreateOptionsMenu call
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = this.activity
        // Without an activity nothing merges, yet the click is still reported as handled.
        if(activity != null){
            val selectedKeys = adapter.getSelectedCalendar()
            viewModel.merge(activity, selectedKeys)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the register in onResume so events stop while paused.
        SMNotificationCenter.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Update title
        activity?.setTitle(R.string.merge_title)
        SMNotificationCenter.register(this)
    }

    override fun initNewViewModelFromBundle(bundle: Bundle) = VMMergeLocalCalendar(bundle)
}
