/*
 * Shows the dashboard calendars in a RecyclerView whose adapter reports selections and item-count
 * changes back to this fragment, which forwards them to the view model. onResume and onPause
 * bracket the adapter's Realm change listener. onResume re-attaches it and forces a full refresh,
 * and it also sets the title and single-line header, starts a dashboard sync and hands the
 * activity to the view model. onPause detaches the listener and drops the adapter's data. Menu
 * clicks and ImageLoader posts on the UI event bus are routed to the view model and to a list
 * reload.
 */
package com.fenlaren.fenlaren.ui.calendar_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.application.FenlarenApplication
import com.fenlaren.fenlaren.databinding.FragmentAddCalendarListBinding
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager
import kotlinx.coroutines.Job

class CalendarListFragment : FenlarenFragment<VMCalendarList>(),
	CalendarListAdapter.AdapterListener,
	MenuItem.OnMenuItemClickListener {

	/** Calendar list adapter */
	private var mCalendarListAdapter: CalendarListAdapter? = null

	/**
	 * Holds the job the view model last returned for a selection, so the next selection hands it
	 * back in.
	 */
	private var selectCalendarJob : Job? = null

	/**
	 * @inheritDoc
	 */
	override fun getNeededEventBuses(): Array<EventBus> {
		return arrayOf(SMNotificationCenter.getUIEventBus())
	}

	override fun onCalendarListAdapterChange()
	{
		// Falls back to 0 before onCreateView has created the adapter.
		viewModel.notifyCountChanged(mCalendarListAdapter?.itemCount ?: 0)
	}

	override fun onCalendarSelected(calendar: Calendar?) {
		// Runs in the view lifecycle's scope, so the work is tied to the fragment's view rather
		// than to the fragment itself.
		selectCalendarJob = viewModel.onCalendarSelected(calendar, viewLifecycleOwner.lifecycleScope, selectCalendarJob)
	}

	/**
	 * {@inheritDoc}
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		val view: View = DataBindingUtil.h<FragmentAddCalendarListBinding>(inflater, R.layout.fragment_add_calendar_list, container, false).apply {
			//setting up calendar list view
			val mRecyclerView = this.recyclerViewCalendarlist
			mRecyclerView.setHasFixedSize(true)
			mRecyclerView.layoutManager = LinearLayoutManager(activity)
			mCalendarListAdapter = CalendarListAdapter(this@CalendarListFragment)
			mRecyclerView.adapter = mCalendarListAdapter

			// Disable nested scrolling of the list
			mRecyclerView.isNestedScrollingEnabled = false
			ViewCompat.D0(mRecyclerView, false)

			// Gives the layout's data-binding variable the view model, so bound expressions read
			// from it.
			model = viewModel
		}.root

		// Following is needed to be able to place an item inside the ActionBar
		setHasOptionsMenu(true)

		return view
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Skips adding items when the fragment is not attached, since getString and context need a
		// host.
		if (isAdded) {
			FenlarenNavigationHelper.requestHelpActionItem(
				menu,
				context,
				getString(R.string.mdashboard_title)
			)
				.setOnMenuItemClickListener(this)
			// The help item is always added, but the refresh item only for a logged-in user.
			if (FenlarenRequestFactory.getInstance().getLoginSource().isUserLoggedIn)
			{
				FenlarenNavigationHelper.requestRefreshActionItem(
					menu,
					context,
					getString(R.string.content_description_refresh)
				).setOnMenuItemClickListener(this)
			}
		}
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onMenuItemClick(item: MenuItem): Boolean {
		viewModel.onMenuItemClick(item)
		// Every click on these items counts as handled, whichever item it was.
		return true
	}

	override fun onPause()
	{
		super.onPause()
		(activity as MainActivity).resetUserNotificationRootView()

		// This also nulls the adapter's data, so onResume's initListener re-queries Realm.
		mCalendarListAdapter?.removeListeners()
	}

	/**
	 * Guava calls this for each ImageLoader posted on a bus this fragment is subscribed to, and it
	 * redraws the whole list.
	 */
	@Subscribe
	@Suppress("UNUSED")
	fun calendarIconChanged(changedLoader: ImageLoader)
	{
		//Called when a calendar icon has changed
		mCalendarListAdapter?.reloadData()
	}

	override fun onResume()
	{
		super.onResume()

		// Re-creates the query dropped in onPause, attaches the change listener and refreshes all
		// rows.
		mCalendarListAdapter?.initListener()

		activity?.setTitle(R.string.mdashboard_title)

		// Change header view to single line
		val notificationCenter = SMNotificationCenter.getUIEventBus()
		// Posting the enum value lets the header react through the UI bus without a direct
		// reference.
		notificationCenter.post(HeaderManager.HEADER_TYPE.SINGLE_LINE)

		//set ancestor view
		FenlarenApplication.UserNotification().setAncestorView(view)

		FenlarenRequestFactory.getInstance().getDashboardSource().syncDashboardAsync()

		viewModel.storeGoogleSmartLockCredentials(activity)
	}

	override fun initNewViewModelFromBundle(bundle: Bundle): VMCalendarList {
		return VMCalendarList(bundle)
	}
}
