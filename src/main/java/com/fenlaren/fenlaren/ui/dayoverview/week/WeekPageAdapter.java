/*
 * Feeds a pager of week pages, each a data-bound week overview. Page 500 of 1000 is the week
 * holding the current day of interest, and every other page is offset from it by whole weeks. A
 * shared start-of-week Calendar is shifted temporarily to build each page's WeekConfig of seven
 * DayConfigs, then restored. Bound pages are tracked by position, and the expandedBinding field
 * remembers which page's all-day overlay is expanded, so that state survives rebinding and is
 * collapsed when another page is selected. Clicks on days, events and the more button are routed
 * to navigation.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutWeekOverviewBinding;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.DayScollViewTimeUpdateViewPager;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventOverviewDayKnowableProvider;
import com.fenlaren.fenlaren.ui.dayoverview.ResetableToTimeOfInterest;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.alldayoverlay.OverlayHelper;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.Block;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.VerticalBlock;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.util.DimCalulator;

import java.util.Calendar;

import kotlin.Unit;

public class WeekPageAdapter extends DayScollViewTimeUpdateViewPager<LayoutWeekOverviewBinding> implements EventOverviewDayKnowableProvider, ResetableToTimeOfInterest, EventBlockClickListener, DayClickListener {

    private final LayoutInflater mInflator;
    private final String mWeekPrefix;
    /**
     * Holds the page binding whose all-day overlay is expanded, or null when every overlay is
     * collapsed; being one field, it allows at most one expanded page.
     */
    private LayoutWeekOverviewBinding expandedBinding = null;
    /**
     * Start of the week of interest in the current time zone; getNewWeekConfig shifts it and puts
     * it back.
     */
    private Calendar today;
    /**
     * Bindings keyed by pager position: onBindView adds them and freeItem removes them.
     */
    private SparseArray<LayoutWeekOverviewBinding> bindings;

    public WeekPageAdapter(Context context) {
        super(context);

        mInflator = LayoutInflater.from(context);
        // Must run before any page is bound, because it sets today and creates the bindings map.
        init();
        mWeekPrefix = FenlarenTimeZone.getInstance().getWeekNamePrefix(context);
    }

    public int getStartWeekIndex() {
        // With 1000 pages this is 500, leaving about 500 weeks of paging in each direction.
        return (int) (getCount() / 2);
    }

    private WeekConfig getNewWeekConfig(int page) {
        int pageEntryIndex = page - getStartWeekIndex();
        // Offset in days from the current week: page 502 gives 2 * 7 = 14 days and page 499 gives
        // -7.
        int weekOfPage = pageEntryIndex * 7;

        // The date is saved so today can be put back after the shifts below; without that, every
        // later call would start from the wrong week.
        int year = today.get(Calendar.YEAR);
        int doy = today.get(Calendar.DAY_OF_YEAR);
        today.add(Calendar.DAY_OF_YEAR, weekOfPage);

        WeekConfig weekConfig = new WeekConfig(today, mWeekPrefix);

        // Adds seven consecutive days, starting at the shifted start of week.
        for (int i = 0; i < 7; i++) {
            weekConfig.addDayConfig(new DayConfig(today));
            today.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Restores the saved date, even when the shift moved into another year.
        today.set(Calendar.YEAR, year);
        today.set(Calendar.DAY_OF_YEAR, doy);
        return weekConfig;
    }

    private void init() {
        // Re-reads the current day of interest, so each call to init re-centres page 500 on that
        // week; it also replaces the bindings map with an empty one.
        today = FenlarenTimeZone.translateTimestampToCurrentTimeZone(TimeOfInterest.getInstance().getCurrentDayInterestUTC());
        int firstDayOfWeek = FenlarenTimeZone.getInstance().getFirstDayOfWeekOfCurrentCalendar();
        // The first day of the week is set before resetToStartOfWeek, so the computed start
        // follows that convention.
        today.setFirstDayOfWeek(firstDayOfWeek);
        FenlarenTimeZone.resetToStartOfWeek(today);
        bindings = new SparseArray<>();
    }

    private void setUpDayLineStateListener(LayoutWeekOverviewBinding key) {
        // One listener serves both the header and the overlay; it reads expandedBinding when
        // drawing, so it sees the page expanded at that moment.
        DayLineLayoutStateListener l = new DayLineLayoutStateListener() {
            @Override
            public void didDrawDayLineElement(int heightDiff) {
                // The overlay's starting offset is minus the header's height, and it is sized from
                // heightDiff and from getMaxLine() + 1 lines.
                OverlayHelper.INSTANCE.setUpOverlay(
                        key.weekOverviewAllDayFullScreen,
                        key.weekViewExpandAllDayIcon,
                        -key.weekOverviewAllDayHeader.getHeight(),
                        (int) heightDiff,
                        key.weekOverviewAllDayHeader.getMaxLine() + 1,
                        key,
                        expandedBinding
                );
            }

        };
        key.weekOverviewAllDayHeader.setStateListener(l);
        key.weekViewAllDayOverlay.setStateListener(l);
    }

    private void updateToShowWeekOverlay(LayoutWeekOverviewBinding allDayBinding, Boolean overlayVisible) {
        // When the overlay is shown, the callback records this binding as the expanded one.
        OverlayHelper.INSTANCE.updateAllDayOverlayVisibility(
                allDayBinding.weekOverviewAllDayFullScreen,
                allDayBinding.weekViewAllDayOverlay,
                overlayVisible,
                () -> {
                    expandedBinding = allDayBinding;
                    return null;
                }
        );
    }

    @Override
    public int getCount() {
        // Fixed page count; getStartWeekIndex is derived from it.
        return 1000;
    }

    @Override
    public DayOfYearKnowledge getFirstVisibleItem() {
        // Rebuilds the selected page's week to report its first day; getLastVisibleItem does the
        // same for the last day.
        WeekConfig weekConfig = getNewWeekConfig(getSelectedPage());
        return new DayOfYearKnowledge(weekConfig.getFirst().getDayOfYear(), weekConfig.getFirst().getYear());
    }

    @Override
    public int getDefaultTimeStepInMinutes() {
        // Under the week layout's 1500 / step rule, 60 minutes gives 25 rows.
        return 60;
    }

    @Override
    public int getDefaultGridStepInPx(Context c) {
        // Converts 30 through DimCalulator.toPixel with this context's resources.
        return (int) DimCalulator.toPixel(30, c.getResources());
    }

    @Override
    public float getGridStepInPxFromUser(User user) {
        // The week view keeps its grid spacing in its own field on the user, read here and written
        // by setGridStepInPxOfUser.
        return user.getWeekViewGridSpace();
    }

    @Override
    public void setGridStepInPxOfUser(User user, float gridStep) {
        user.setWeekViewGridSpace(gridStep);
    }

    @Override
    public DayOfYearKnowledge getLastVisibleItem() {
        WeekConfig weekConfig = getNewWeekConfig(getSelectedPage());
        return new DayOfYearKnowledge(weekConfig.getLast().getDayOfYear(), weekConfig.getLast().getYear());
    }

    @Override
    public int getPositionOfCurrentIndex() {
        return getStartWeekIndex();
    }

    @Override
    public DayScrollView getScrollViewAtPage(int page) {
        return getKeyOfPage(page).dayEventScrollview;
    }

    @Override
    public DayScrollView getScrollViewAtPosition(int position) {
        return getKeyAtPosition(position).dayEventScrollview;
    }

    @Override
    public void onDayClicked(DayConfig dayConfig) {
        FenlarenNavigationHelper.showDayEventOverview(dayConfig.getStartOfTimeInTimeZoneUTC());
    }

    @Override
    public void onDraftCreated(View dayView, Block vBlock) {
        // A new draft in one day removes drafts in every other day of each rendered page, so only
        // the new draft stays visible.
        for (int i = 0; i <getRenderedPageCount(); ++i) {
            getKeyOfPage(i).dayEventsContainer.removeDraftsInChildsIfNotView(dayView);
        }
    }

    @Override
    public void onEventClicked(Block vBlock) {
        // A VerticalBlock whose layout is a temporary event opens the add-event flow with that
        // block; any other block opens the detail of its event id.
        if (vBlock instanceof VerticalBlock && ((VerticalBlock) vBlock).getLayout().isTmpEvent()) {
            FenlarenNavigationHelper.addNewEvent(vBlock);
        } else {
            FenlarenNavigationHelper.showEventDetail(vBlock.getOrgUniqueDataEventId(), "-");
        }
    }

    @Override
    public void onMoreClicked(long currentDayInterest) {
        // The day of interest is selected before navigating, so the event list opens on that day.
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(FenlarenTimeZone.translateTimestampToCurrentTimeZone(currentDayInterest).getTimeInMillis(), false);
        FenlarenNavigationHelper.showEventList();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        WeekConfig weekConfig = getNewWeekConfig(position);
        // Makes the selected week the time of interest by passing the first day's start, the last
        // day's start, and the first day's start again.
        TimeOfInterest.getInstance().dayOfInterestSelectedInCurrentTimeZoneApplyCCDAndDCDRule(weekConfig.getFirst().getStartOfTimeInTimeZoneUTC(), weekConfig.getLast().getStartOfTimeInTimeZoneUTC(), weekConfig.getFirst().getStartOfTimeInTimeZoneUTC());

        /**
         * Reset the all day event view to its default state when the selected page has changed.
         */
        if (expandedBinding != null) {
            // Reads the field once into a local, so every argument refers to the same binding; the
            // callback then clears the field.
            LayoutWeekOverviewBinding resetBinding = expandedBinding;
            OverlayHelper.INSTANCE.resetOverlay(
                    resetBinding.weekViewExpandAllDayIcon,
                    resetBinding.weekOverviewAllDayFullScreen,
                    resetBinding,
                    resetBinding.weekViewAllDayOverlay,
                    () -> {
                        expandedBinding = null;
                        return null;
                    }
            );
        }
    }

    @Override
    public void resetToHourOfDay() {
        super.resetToHour();
    }

    @Override
    public void resetToTimeOfInterest() {
        // Recomputes the start week from the current day of interest, then has the pager rebind
        // its pages.
        init();
        notifyDataSetChanged();
    }

    @Override
    public void freeItem(LayoutWeekOverviewBinding binding, int position) {
        // The page's own binding: init() may have dropped the stored ones before the pages go.
        binding.dayEventsContainer.destroyAndReturnEventBlockView();
        binding.weekOverviewAllDayHeader.destroyAndReturnEventBlockView();
        // Drops this position's entry, so the map holds only pages that are still bound.
        bindings.remove(position);
    }

    @Override
    public DayScrollView getScrollViewFrom(LayoutWeekOverviewBinding binding) {
        return binding.dayEventScrollview;
    }

    @Override
    public View getViewForKey(LayoutWeekOverviewBinding binding) {
        return binding.getRoot();
    }

    @Override
    public View onBindView(LayoutWeekOverviewBinding binding, int position) {
        super.onBindView(binding, position);
        // Registers the binding under its position before configuring it.
        bindings.put(position, binding);
        WeekConfig weekConfig = getNewWeekConfig(position);
        binding.setWeekConfig(weekConfig);
        // Each page gets its own ScaleConfig built from the adapter's current scale values.
        binding.setScaleConfig(new ScaleConfig(getScale().getGridStepsInPx(), getScale().getDefaultGridSpaceInPx(), getScale().getmTimeStepsInMinutes()));
        // The scroll start comes from the hourly interest range, anchored to the week's first day.
        binding.setScrollConfig(new DayScrollViewConfig(TimeOfInterest.getInstance().getStartTimeRangeForHourlyInterest(), weekConfig.getFirst()));
        binding.setClickListenerEvent(this);
        binding.dayEventScrollview.setOnScaleListener(this);
        setUpDayLineStateListener(binding);
        binding.setClickListenerDay(this);

        // A rebound binding shows the overlay only if it is the binding recorded as expanded.
        updateToShowWeekOverlay(binding, expandedBinding == binding);

        /**
         * Make all day view expandable.
         */
        LayoutWeekOverviewBinding b = binding;
        binding.weekViewExpandAllDayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the header's current height sets the overlay's starting
                // translation.
                float startTranslation = -b.weekOverviewAllDayHeader.getHeight();

                OverlayHelper.INSTANCE.onExpandClicked(
                        b.weekViewExpandAllDayIcon,
                        b.weekOverviewAllDayFullScreen,
                        b.weekOverviewRoot,
                        b.weekViewAllDayOverlay,
                        () -> {
                            // Expanding records this page as the expanded one, and collapsing
                            // clears the field.
                            expandedBinding = b;
                            return null;
                        },
                        () -> {
                            expandedBinding = null;
                            return null;
                        },
                        startTranslation
                );
            }
        });

        // Applies the bound variables now, so the returned root already reflects the week and
        // scale configs.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public LayoutWeekOverviewBinding onCreateKey(ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false, which leaves adding the view to the pager.
        return DataBindingUtil.inflate(mInflator, R.layout.layout_week_overview, viewGroup, false);
    }

    @Override
    public void updateScaleOfBinding(LayoutWeekOverviewBinding binding, ScaleConfig scaleConfig) {
        // Pushes a new scale to an existing page through data binding.
        binding.setScaleConfig(scaleConfig);
    }
}
