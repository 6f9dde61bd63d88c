/*
 * Hosts a ViewPager whose adapter, supplied by the subclass through createAdapter and
 * getPositionOfCurrentIndex, both pages through days and listens to page changes. The fragment
 * keeps the pager centred on the time of interest: the today button and most time-of-interest
 * changes make the adapter recentre before the pager jumps to the adapter's position. Pages are
 * reloaded on resume, on a forced refresh, on a cancelled filter and after an "/events" network
 * request. The today button's questions about visible days are answered by asking the adapter.
 */
package com.fenlaren.fenlaren.ui.dayoverview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.RequestInfo;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentViewPagerBinding;
import com.fenlaren.fenlaren.model.viewmodel.VMViewPagerEventOverViewBaseViewModel;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabData;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.filter_header.FilterHeader;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabModel;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * The screen of the day, week and month pagers (fragment_view_pager): the pager, the today
 * button, the filter bar and the conflict banner. It follows the day of interest.
 */
public abstract class EventPagerFragment<A extends PagerAdapter & ViewPager.OnPageChangeListener & EventOverviewDayKnowableProvider & ResetableToTimeOfInterest>
        extends FenlarenFragment<VMViewPagerEventOverViewBaseViewModel> implements TodayFabData {

    private FragmentViewPagerBinding binding;
    private A adapter;
    private TodayFabModel fabModel;

    protected abstract A createAdapter(Context context);

    /** Pager position of the day of interest. */
    protected abstract int getPositionOfCurrentIndex(A adapter);

    @Override
    public EventBus[] getNeededEventBuses() {
        // The UI bus and the network bus; onTimeOfInterestChanged and onNetworkChanged below are
        // the @Subscribe handlers of this class.
        return new EventBus[]{SMNotificationCenter.getUIEventBus(), SMNotificationCenter.getNetworkEventBus()};
    }

    @Override
    public VMViewPagerEventOverViewBaseViewModel initNewViewModelFromBundle(Bundle bundle) {
        return new VMViewPagerEventOverViewBaseViewModel(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager, container, false);
        setHasOptionsMenu(true);
        adapter = createAdapter(requireContext());
        binding.viewPager.setSaveEnabled(false); // the adapter is centred on the day of interest, which paging moved
        binding.viewPager.setAdapter(adapter);
        // The jump happens before any listener is added, so this first positioning reaches neither
        // the adapter nor the listener below, which reads fabModel that is still unassigned at
        // this point.
        binding.viewPager.setCurrentItem(getPositionOfCurrentIndex(adapter), false);
        // ViewPager calls its listeners in the order they were added, so the adapter handles a
        // page change before the header and today button are refreshed.
        binding.viewPager.addOnPageChangeListener(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // the adapter has selected the page's day of interest: the header follows it
                SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.CALENDAR_PICKER);
                fabModel.showTodayFab();
            }
        });
        fabModel = new TodayFabModel(this, () -> {
            // The jump is posted to the pager's queue, so it runs on a later turn of the UI
            // thread; returning Unit satisfies the Kotlin function type.
            binding.viewPager.post(this::showTimeOfInterest);
            return kotlin.Unit.INSTANCE;
        });
        ((FilterHeader) binding.filterHeader).setFilterHeaderListener(new FilterHeader.FilterHeaderListener() {
            @Override
            public void onFilterClicked() {
                FenlarenNavigationHelper.showFilterConfiguration();
            }

            @Override
            public void onCancelClicked() {
                // notifyDataSetChanged makes the pager rebind its pages, so they are drawn again
                // after the filter bar is cancelled.
                adapter.notifyDataSetChanged();
            }
        });
        binding.setModel(getViewModel());
        binding.setFabModel(fabModel);
        // Applies the model bindings now, before the root is returned, instead of waiting for the
        // next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private void showTimeOfInterest() {
        // The adapter recentres first and only then is the position read, so the pager lands on
        // the new centre and not on the old one.
        adapter.resetToTimeOfInterest();
        binding.viewPager.setCurrentItem(getPositionOfCurrentIndex(adapter), false);
        fabModel.showTodayFab();
    }

    @Subscribe
    public void onTimeOfInterestChanged(TimeOfInterest.TIME_OF_INTEREST_CHANGE change) {
        // Events can arrive before onCreateView has built the binding and the adapter; they are
        // dropped then.
        if (binding == null) return;
        // A forced refresh keeps the current page and only reloads data, a range extension from
        // the compact calendar is ignored, and any other change recentres the pager.
        if (change == TimeOfInterest.TIME_OF_INTEREST_CHANGE.USER_FORCE_REFRESH) {
            adapter.notifyDataSetChanged();
        } else if (change != TimeOfInterest.TIME_OF_INTEREST_CHANGE.RANGE_EXTENDED_BY_COMPACT_CALENDAR) {
            showTimeOfInterest();
        }
    }

    /** Synced events: the pages read them again once the request's answer is stored. */
    @Subscribe
    public void onNetworkChanged(RequestInfo info) {
        // Only requests to "/events" matter; posting runs the refresh on the UI thread, whichever
        // thread the bus delivered on.
        if (binding != null && "/events".equals(info.getEndpoint())) {
            binding.viewPager.post(adapter::notifyDataSetChanged);
        }
    }

    /** The toolbar's search item opens the filter configurator. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        FenlarenNavigationHelper.requestFilterActionItem(menu, requireContext());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen switches the header to the calendar picker again and reloads
        // the pages.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.CALENDAR_PICKER);
        adapter.notifyDataSetChanged();
        fabModel.showTodayFab();
    }

    @Nullable
    @Override
    public DayOfYearKnowledge getFirstVisibleItem() {
        return adapter.getFirstVisibleItem();
    }

    @Nullable
    @Override
    public DayOfYearKnowledge getLastVisibleItem() {
        return adapter.getLastVisibleItem();
    }

    @NonNull
    @Override
    public DayOfYearKnowledge getToday() {
        // Today comes from the app's current time zone, not from the visible pages.
        return FenlarenTimeZone.getInstance().getCurrentDayOfYearInCurrentTimeZone();
    }

    @NonNull
    @Override
    public View getTodayFabView() {
        // Valid only after onCreateView has set the binding.
        return binding.todayFab;
    }
}
