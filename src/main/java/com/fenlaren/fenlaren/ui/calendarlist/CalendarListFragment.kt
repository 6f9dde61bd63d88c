/*
 * Shows the dashboard's list of calendars in a RecyclerView and passes user actions on to
 * VMCalendarList. The adapter calls back here when a calendar is selected or the item count
 * changes, and both are forwarded to the view model: it keeps the count for the empty-list message
 * and runs the selection as a coroutine. onResume and onPause mirror each other: adapter
 * listeners, the start drawer lock and the home button are switched on when the list resumes and
 * undone when it pauses. The options menu is rebuilt whenever the profile status data changes, so
 * the profile icon stays current.
 */
package com.fenlaren.fenlaren.ui.calendarlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager

import ch.melvelia.core.eventBus.SMNotificationCenter
import ch.melvelia.melvelia_network.imageloader.ImageLoader

import com.google.common.eventbus.EventBus
import com.google.common.eventbus.Subscribe
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentAddCalendarListBinding
import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.model.livedata.ProfileStatusLiveData
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.hideHomeButtonIfDashboardIsRoot
import com.fenlaren.fenlaren.ui.updateHomeButtonIfDashboardIsRoot
import com.fenlaren.fenlaren.ui.activity.MainActivity
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.ui.header.ProfileStatusDrawable
import com.fenlaren.fenlaren.ui.menu.MenuDrawerStateRequest

import kotlinx.coroutines.Job

/**
 * Dashboard list of calendars. It listens to its adapter for selections and count changes, and
 * handles the clicks of its help and refresh menu items itself.
 */
public class CalendarListFragment : FenlarenFragment<VMCalendarList>(),
    CalendarListAdapter.AdapterListener,
    MenuItem.OnMenuItemClickListener {

    /**
     * Created in onCreateView; the null-safe calls elsewhere cover callbacks that arrive before
     * the view has been made.
     */
    private var mCalendarListAdapter: CalendarListAdapter? = null
    private lateinit var profileStatusData: ProfileStatusLiveData
    /**
     * Holds the last selection coroutine. It is handed back to the view model on each selection,
     * so a tap made while that job is still active is ignored and the same job is kept.
     */
    private var selectCalendarJob: Job? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun onCalendarListAdapterChange() {
        // If the adapter has not been created yet, the count is 0 and the view model reports an
        // empty list.
        viewModel.notifyCountChanged(mCalendarListAdapter?.itemCount ?: 0)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentAddCalendarListBinding>(
                inflater,
                R.layout.fragment_add_calendar_list,
                container,
                false
            )

        // Nested scrolling is turned off both on the view and through ViewCompat, so the list
        // takes no part in a parent's nested scroll.
        binding.recyclerViewCalendarlist.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            // The fragment is the adapter's listener: selections come back through
            // onCalendarSelected and count changes through onCalendarListAdapterChange.
            mCalendarListAdapter = CalendarListAdapter(this@CalendarListFragment)
            adapter = mCalendarListAdapter
            isNestedScrollingEnabled = false
            ViewCompat.setNestedScrollingEnabled(this, false);
        }

        binding.model = viewModel

        setHasOptionsMenu(true)

        // Tied to viewLifecycleOwner, so profile changes are observed only while the view exists.
        // Each change rebuilds the options menu below.
        profileStatusData =
            ProfileStatusLiveData(requireContext(),
                viewLifecycleOwner,
                Observer<ProfileStatusLiveData.ProfileImage> {
                    // invalidate the options menu so the current profile icon is shown
                    activity?.invalidateOptionsMenu()
                })

        return binding.root
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Building the menu needs an attached fragment, because it reads strings and the context.
        if (isAdded) {
            FenlarenNavigationHelper.requestHelpActionItem(
                menu,
                context,
                getString(R.string.mdashboard_title)
            ).setOnMenuItemClickListener(this)
            // Refresh is offered only to a logged-in user, while the help item is added whenever
            // the fragment is attached.
            if (FenlarenRequestFactory.getInstance().loginSource.isUserLoggedIn) {
                val refreshActionMenuItem =
                    FenlarenNavigationHelper.requestRefreshActionItem(
                        menu,
                        context,
                        getString(R.string.content_description_refresh)
                    )
                refreshActionMenuItem.setOnMenuItemClickListener(this);
            }

            // The profile item is drawn from the latest profile image in profileStatusData, and no
            // click listener is set on it here.
            FenlarenNavigationHelper.requestProfileActionItem(
                menu,
                ProfileStatusDrawable(
                    context,
                    profileStatusData.value!!
                ),
                requireContext()
            )
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Help and refresh clicks both land here; returning true marks the click as handled.
        viewModel.onMenuItemClick(menuItem)
        return true
    }

    override fun getNeededEventBuses(): Array<EventBus> {
        return arrayOf(SMNotificationCenter.getUIEventBus())
    }

    /**
     * Guava's EventBus calls this for each ImageLoader posted on a bus this object is registered
     * with. The adapter then reloads, so changed calendar icons are redrawn.
     */
    @Subscribe
    public fun calendarIconChanged(changedLoader: ImageLoader) {
        if (mCalendarListAdapter != null) {
            mCalendarListAdapter!!.reloadData()
        }
    }

    /**
     * Reverses onResume: adapter listeners are removed, the start drawer is unlocked and the home
     * button is updated again.
     */
    override fun onPause() {
        super.onPause()
        val activity = activity as MainActivity

        activity.resetUserNotificationRootView();

        mCalendarListAdapter?.removeListeners()

        SMNotificationCenter.getUIEventBus().post(
            MenuDrawerStateRequest.ENABLE_START
        )

        val activity2 = this.activity as MainActivity
        @Suppress("UNCHECKED_CAST")
        activity2.updateHomeButtonIfDashboardIsRoot(CalendarListFragment::class.java as Class<Fragment>);
    }

    /**
     * Every return to the list starts a dashboard sync, sets a single-line header and locks the
     * start menu drawer.
     */
    public override fun onResume() {
        super.onResume()

        mCalendarListAdapter?.initListener()

        activity?.setTitle(R.string.mdashboard_title)

        SMNotificationCenter.getUIEventBus().post(
            HeaderManager.HEADER_TYPE.SINGLE_LINE
        )

        FenlarenRequestFactory.getInstance().dashboardSource.syncDashboardAsync();

        SMNotificationCenter.getUIEventBus().post(
            MenuDrawerStateRequest.LOCK_START
        )

        val activity2 = activity as MainActivity
        activity2.hideHomeButtonIfDashboardIsRoot();
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMCalendarList {
        return VMCalendarList(arguments)
    }

    /**
     * The returned job replaces the stored one; if the view model ignored the tap, it returns the
     * same job unchanged.
     */
    override fun onCalendarSelected(calendar: Calendar?) {
        selectCalendarJob = viewModel.onCalendarSelected(
            calendar,
            viewLifecycleOwner.lifecycleScope,
            selectCalendarJob,
        )
    }
}
