/*
 * Shows the events of the view model's range. requestRows builds an EventListLayoutJob for the
 * current calendar and hands it to the shared layout processor. The rows arrive either at once,
 * when the returned job is already finished, or later through finished(), which posts them to the
 * view. showRows puts the rows in the adapter and, while scrollToInterest is set, scrolls to the
 * saved position or to the day of interest. That scroll target is shared state: onDestroyView
 * saves the top row, while the today fab, finished(), time changes and a view recreated by
 * onCreateView each reset part of it.
 */
package com.fenlaren.fenlaren.ui.eventlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.melvelia_network.request.RequestInfo;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentEventListBinding;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewStore;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.EventListLayoutJob;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessJob;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutProcessListener;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.ui.eventlist.model.ListRow;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabData;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.filter_header.FilterHeader;
import com.fenlaren.fenlaren.ui.todayfab.TodayFabModel;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * The event list: the days of the range with their events, laid out in the background; it
 * scrolls to the day of interest and follows it.
 */
public class EventListFragment extends FenlarenFragment<VMEventList>
        implements LayoutProcessListener, TodayFabData, EventListAdapter.ButtonListener {

    /**
     * Set to null in onDestroyView; posted callbacks check it before touching views.
     */
    private FragmentEventListBinding binding;
    private EventListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TodayFabModel fabModel;
    /**
     * Only read in showRows; when false, new rows are shown without moving the scroll position.
     */
    private boolean scrollToInterest = true;
    /** Where the view was left (back from an event or the settings shows it again): the top row's day, rows into that day, pixels. */
    private long leftDay = -1;
    /**
     * leftRowOfDay is how many rows below its day's first row the top row was; leftOffset is that
     * row's top in pixels, negative when it was partly scrolled off.
     */
    private int leftRowOfDay, leftOffset;

    @Override
    public EventBus[] getNeededEventBuses() {
        // The UI bus carries the TIME_OF_INTEREST_CHANGE and the network bus the RequestInfo that
        // the two @Subscribe handlers below take.
        return new EventBus[]{SMNotificationCenter.getUIEventBus(), SMNotificationCenter.getNetworkEventBus()};
    }

    @Override
    public VMEventList initNewViewModelFromBundle(Bundle bundle) {
        return new VMEventList(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, container, false);
        scrollToInterest = true; // a new view starts at the day of interest, or where it was left
        setHasOptionsMenu(true);
        adapter = new EventListAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewEventlist.setLayoutManager(layoutManager);
        binding.recyclerViewEventlist.setAdapter(adapter);
        // Every scroll moves the sticky header to the new first row and gives the fab model a
        // chance to show the today button.
        binding.recyclerViewEventlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateStickyHeader();
                fabModel.showTodayFab();
            }
        });
        // The callback given to the fab model makes the next showRows scroll to the day of
        // interest instead of the saved position. It returns Unit because the model expects a
        // Kotlin function.
        fabModel = new TodayFabModel(this, () -> {
            scrollToInterest = true;
            leftDay = -1;
            return kotlin.Unit.INSTANCE;
        });
        ((FilterHeader) binding.filterHeader).setFilterHeaderListener(new FilterHeader.FilterHeaderListener() {
            @Override
            public void onFilterClicked() {
                FenlarenNavigationHelper.showFilterConfiguration();
            }

            @Override
            public void onCancelClicked() {
                // Cancelling the filter reads the rows again.
                requestRows();
            }
        });
        binding.setModel(getViewModel());
        binding.setTodayFabModel(fabModel);
        // Applies the bindings at once so the view is complete when it is returned.
        binding.executePendingBindings();
        return binding.getRoot();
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
        // The calendar-picker header is posted again on every resume.
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.CALENDAR_PICKER);
        // Rows are requested on every resume, so returning from another screen uses the position
        // saved in onDestroyView.
        requestRows();
    }

    private void requestRows() {
        // Without a current calendar nothing is requested and the adapter keeps the rows it has.
        String key = FenlarenRealmManager.RealmReader().findCurrentCalendarKey();
        if (key == null) return;
        EventListLayoutJob job = new EventListLayoutJob(getViewModel().getRangeStart(), getViewModel().getRangeEnd(), key);
        job.setCurrentDayInterestUTC(TimeOfInterest.getInstance().getCurrentDayInterestUTC());
        LocalCalendarSettings settings = FenlarenRealmManager.RealmReader().findCalendarSettings(key, FenlarenRealmManager.uiRealm());
        // Empty days are forced hidden only when settings exist and turn them off; with no
        // settings they are not forced hidden.
        job.setForceHideEmptyDay(settings != null && !settings.isDisplayEmptyDays());
        job.setListener(this);
        // If the job returned here is already finished, its rows are shown at once; otherwise they
        // are expected through finished(), since this fragment is the job's listener.
        LayoutProcessJob<?, ListRow> known = EventBlockViewStore.getInstance().getLayoutProcessor().addJob(job);
        if (known.isFinished()) {
            showRows(known);
        }
    }

    @Override
    public void finished(LayoutProcessJob job) {
        // Layout can end after the view is gone; then the result is dropped.
        if (binding != null) {
            // Posting runs showRows on the view's thread, after any pending layout.
            binding.getRoot().post(() -> {
                showRows(job);
                // the rows of a known job shown before are stale: the day of interest is found again in these
                scrollToInterest = false;
                leftDay = -1;
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void showRows(LayoutProcessJob job) {
        if (binding == null) return;
        // The processed list is passed to the adapter without copying.
        adapter.setRows(job.getProcessedLayout());
        if (scrollToInterest) {
            // The target is the saved day when there is one. Otherwise it is the day of interest
            // moved back by one day plus 1 ms, so any row whose day start lies less than one day
            // before the day of interest still matches, as well as later rows.
            int position = adapter.getPositionOfDay(leftDay >= 0 ? leftDay : getViewModel().getDayOfInterest() - FenlarenTimeZone.oneDayInMillis + 1);
            // With a saved day the list moves down by the rows it was into that day, capped at the
            // last row, and the pixel offset is restored. A day at position 40 with 2 rows in and
            // offset -35 scrolls to position 42 with its top at -35.
            if (position >= 0 && leftDay >= 0) layoutManager.scrollToPositionWithOffset(Math.min(position + leftRowOfDay, adapter.getItemCount() - 1), leftOffset);
            else if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0);
        }
        // The header and fab are refreshed even when no scroll happens.
        updateStickyHeader();
        fabModel.showTodayFab();
    }

    @Override
    public void onDestroyView() {
        // The position is read while the views still exist; it is -1 when there are no rows.
        int first = layoutManager.findFirstVisibleItemPosition();
        ListRow row = rowAt(first);
        View view = layoutManager.findViewByPosition(first);
        // A position is saved only when the top row has a day and its view is laid out; otherwise
        // -1 makes the next showRows fall back to the day of interest.
        leftDay = row != null && row.getDay() != null && view != null ? row.getDay().getStartOfDayInTimeZone() : -1;
        if (leftDay >= 0) {
            // The distance is kept relative to the day's first row, so the view returns to the
            // same day even if rows above it were added or removed.
            leftRowOfDay = first - adapter.getPositionOfDay(leftDay);
            // The top is relative to the RecyclerView and is negative when the row is partly
            // scrolled out.
            leftOffset = view.getTop();
        }
        super.onDestroyView();
        // Cleared after super so that finished() and onNetworkChanged drop their work from now on.
        binding = null;
    }

    private void updateStickyHeader() {
        // The header follows the first visible row; a row without a day leaves the header as it
        // was.
        ListRow row = rowAt(layoutManager.findFirstVisibleItemPosition());
        if (row != null && row.getDay() != null) {
            binding.eventListStickyHeader.setDay(row.getDay().getStartOfDayInTimeZone());
        }
    }

    private ListRow rowAt(int position) {
        // The bounds check turns the -1 that the layout manager returns for an empty list into
        // null.
        return position >= 0 && position < adapter.getItemCount() ? adapter.getRows().get(position) : null;
    }

    @Subscribe
    public void onTimeOfInterestChanged(TimeOfInterest.TIME_OF_INTEREST_CHANGE change) {
        // Range extensions made by the compact calendar are ignored here.
        if (change != TimeOfInterest.TIME_OF_INTEREST_CHANGE.RANGE_EXTENDED_BY_COMPACT_CALENDAR) {
            // A forced refresh by the user reloads without scrolling; any other change scrolls to
            // the new day of interest. leftDay is cleared so the old position is not used.
            scrollToInterest = change != TimeOfInterest.TIME_OF_INTEREST_CHANGE.USER_FORCE_REFRESH;
            leftDay = -1;
            requestRows();
        }
    }

    /** Synced events: the rows are read again once the request's answer is stored. */
    @Subscribe
    public void onNetworkChanged(RequestInfo info) {
        // Only answers from "/events" trigger a reload, and only while the view exists; the reload
        // is posted to the view.
        if (binding != null && "/events".equals(info.getEndpoint())) {
            binding.getRoot().post(this::requestRows);
        }
    }

    @Override
    public void onButtonClicked(EventListAdapter.LIST_BUTTONS button) {
        // The range is widened first, so the job built by requestRows already covers the extra
        // year.
        getViewModel().loadMore(button);
        requestRows();
    }

    private DayOfYearKnowledge dayAt(int position) {
        ListRow row = rowAt(position);
        // Passing null makes ListRow create a new Calendar each call, in the zone's current time
        // zone.
        return row == null ? null : row.getDayOfYearKnowable(null, FenlarenTimeZone.getInstance().getCalendarInTimeZone().getTimeZone());
    }

    @Nullable
    @Override
    public DayOfYearKnowledge getFirstVisibleItem() {
        // Together with getLastVisibleItem, gives the fab the visible day range; null when there
        // is no row at that position.
        return dayAt(layoutManager.findFirstVisibleItemPosition());
    }

    @Nullable
    @Override
    public DayOfYearKnowledge getLastVisibleItem() {
        return dayAt(layoutManager.findLastVisibleItemPosition());
    }

    @NonNull
    @Override
    public DayOfYearKnowledge getToday() {
        // Today in the current zone, not the day of interest.
        return FenlarenTimeZone.getInstance().getCurrentDayOfYearInCurrentTimeZone();
    }

    @NonNull
    @Override
    public View getTodayFabView() {
        // Reads the binding, so it is valid only between onCreateView and onDestroyView.
        return binding.todayFab;
    }
}
