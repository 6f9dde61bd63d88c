/*
 * Builds the start drawer from a data-bound layout tied to the VMMenu model. Each of the four
 * main-view items asks the model to show a view through a FenlarenNavigationHelper function
 * reference. A child fragment lists the calendars that can be shown. update refreshes the model
 * and pushes the current calendar's icon URI into both the drawer binding and its header binding.
 * It also runs on every resume.
 */
package com.fenlaren.fenlaren.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ch.melvelia.uinavigation.fragment.FenlarenFragment
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.databinding.FragmentMenuBinding
import com.fenlaren.fenlaren.databinding.LayoutMenuEventOverviewItemsBinding
import com.fenlaren.fenlaren.model.viewmodel.VMMenu
import com.fenlaren.fenlaren.net.FenlarenRequestFactory
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper
import com.fenlaren.fenlaren.ui.selectvisiblecalendar.SelectVisibleCalendarFragment

/**
 * The start drawer of the main screen: the current calendar's header (dashboard, settings,
 * reload), the main-view choices (month, week, day, list) and the list of its subcalendars to
 * show or hide.
 */
class MenuFragment : FenlarenFragment<VMMenu>() {
    /**
     * Assigned in onCreateView. If update runs before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        binding.viewmodel = viewModel
        binding.calendarHeader.model = viewModel
        // The main-view items are an included layout, bound here by looking up its root view. The
        // !! fails at once if that id is missing.
        val mainViews = LayoutMenuEventOverviewItemsBinding.bind(binding.root.findViewById<View>(R.id.menu_event_overview_items)!!)
        mainViews.menuItemMonth.setOnClickListener { viewModel.showMainView(FenlarenNavigationHelper::showMonthOverview) }
        mainViews.menuItemWeek.setOnClickListener { viewModel.showMainView(FenlarenNavigationHelper::showWeekOverviewAsMainView) }
        mainViews.menuItemDay.setOnClickListener { viewModel.showMainView(FenlarenNavigationHelper::showDayEventOverviewAsMainView) }
        mainViews.menuItemList.setOnClickListener { viewModel.showMainView(FenlarenNavigationHelper::showEventListAsMainView) }
        // Only on first creation. After a restore, the child fragment manager brings the calendar
        // list back itself, and replacing it again would build a second instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.menu_select_calendars, SelectVisibleCalendarFragment())
                .commit()
        }
        return binding.root
    }

    /** Shows the current calendar again; the main screen calls it when the drawer opens. */
    fun update() {
        viewModel.update()
        // calendar.get() may be null, and then null is what reaches getCalendarIcon.
        val logoUri = FenlarenRequestFactory.getInstance().getCalendarIcon(viewModel.calendar.get()?.logoUri)
        binding.logoUri = logoUri
        binding.calendarHeader.logoUri = logoUri
    }

    override fun onResume() {
        super.onResume()
        update()
    }

    override fun initNewViewModelFromBundle(arguments: Bundle): VMMenu = VMMenu(arguments)
}
