/*
 * Feeds a view pager of single-day pages. Each position becomes a DayConfig by offsetting a stored
 * start of day by the position's distance from the middle page. Each page binding gets that day,
 * the shared scale, a scroll start and this adapter as click and scale listener. Selecting a page
 * writes its day back to TimeOfInterest and collapses any all-day overlay still expanded; one
 * field shared by all pages tracks that overlay. resetToTimeOfInterest re-reads the day of
 * interest and rebinds the pages, so the middle page shows it again.
 */
package com.fenlaren.fenlaren.ui.dayoverview.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutDayOverviewBinding;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.dayoverview.DayScollViewTimeUpdateViewPager;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventOverviewDayKnowableProvider;
import com.fenlaren.fenlaren.ui.dayoverview.ResetableToTimeOfInterest;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.alldayoverlay.OverlayHelper;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.Block;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.VerticalBlock;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView;
import com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;
import com.fenlaren.fenlaren.util.DimCalulator;

import java.util.Calendar;

/**
 * A day pager with 1000 pages, where the middle page shows the day of interest.
 */
public class DayPageAdapter extends DayScollViewTimeUpdateViewPager<LayoutDayOverviewBinding>
        implements EventOverviewDayKnowableProvider, ResetableToTimeOfInterest, EventBlockClickListener {

    /**
     * Created once in the constructor and reused for every page inflated in onCreateKey.
     */
    private final LayoutInflater inflater;
    /**
     * Midnight, in the current zone, of the day of interest as read when init last ran; every page
     * position is offset from this anchor, so it must be set before any page is bound.
     */
    private Calendar today;
    /**
     * The single page binding whose all-day overlay is expanded, or null; expanding on another
     * page overwrites it, and onPageSelected collapses it and clears it.
     */
    private LayoutDayOverviewBinding expandedBinding;

    public DayPageAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Moves the UTC day of interest into the current zone, then truncates it to midnight so
     * offsets land on whole days.
     */
    private void init() {
        today = FenlarenTimeZone.translateTimestampToCurrentTimeZone(TimeOfInterest.getInstance().getCurrentDayInterestUTC());
        FenlarenTimeZone.resetCalendarToStartOfDay(today);
    }

    /**
     * Clones the anchor so add does not shift the shared field; with middle 500, position 497
     * gives three days before it, and Calendar.add rolls over month and year ends.
     */
    private DayConfig getDayConfig(int position) {
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_YEAR, position - getPositionOfCurrentIndex());
        return new DayConfig(day);
    }

    @Override
    public int getCount() {
        // Positions 0 to 999 with the anchor at 500: position 0 is 500 days before it, 999 is 499
        // days after.
        return 1000;
    }

    @Override
    public int getPositionOfCurrentIndex() {
        // 1000 / 2 = 500, the page that shows the anchor day itself.
        return getCount() / 2;
    }

    @Override
    public int getDefaultTimeStepInMinutes() {
        return 60;
    }

    @Override
    public int getDefaultGridStepInPx(Context c) {
        // The default grid step is 50 converted by DimCalulator with this context's resources.
        return (int) DimCalulator.toPixel(50, c.getResources());
    }

    @Override
    public float getGridStepInPxFromUser(User user) {
        return user.getDayViewGridSpace();
    }

    @Override
    public void setGridStepInPxOfUser(User user, float gridStep) {
        user.setDayViewGridSpace(gridStep);
    }

    @Override
    public DayOfYearKnowledge getFirstVisibleItem() {
        DayConfig day = getDayConfig(getSelectedPage());
        return new DayOfYearKnowledge(day.getDayOfYear(), day.getYear());
    }

    @Override
    public DayOfYearKnowledge getLastVisibleItem() {
        // Each page holds one day, so the first and last visible days are the same.
        return getFirstVisibleItem();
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
    public DayScrollView getScrollViewFrom(LayoutDayOverviewBinding binding) {
        return binding.dayEventScrollview;
    }

    @Override
    public void updateScaleOfBinding(LayoutDayOverviewBinding binding, ScaleConfig scaleConfig) {
        binding.setScaleConfig(scaleConfig);
    }

    @Override
    public LayoutDayOverviewBinding onCreateKey(ViewGroup container, int position) {
        // Inflated without attaching to the container; the pager gets the root through
        // getViewForKey.
        return DataBindingUtil.inflate(inflater, R.layout.layout_day_overview, container, false);
    }

    @Override
    public View getViewForKey(LayoutDayOverviewBinding binding) {
        return binding.getRoot();
    }

    @Override
    public View onBindView(LayoutDayOverviewBinding binding, int position) {
        super.onBindView(binding, position);
        DayConfig day = getDayConfig(position);
        binding.setModel(day);
        // A new ScaleConfig built from the adapter's current scale, so a freshly bound page opens
        // at the zoom the other pages use.
        binding.setScaleConfig(new ScaleConfig(getScale().getGridStepsInPx(), getScale().getDefaultGridSpaceInPx(), getScale().getmTimeStepsInMinutes()));
        // Gives the page's scroll view the start of the hourly interest, so the page opens
        // scrolled to that hour.
        binding.setScrollConfig(new DayScrollViewConfig(TimeOfInterest.getInstance().getStartTimeRangeForHourlyInterest(), day));
        binding.setEventBlockClickListener(this);
        binding.dayEventScrollview.setOnScaleListener(this);
        // When the all-day header changes height, the overlay is rebuilt, offset upward by the
        // header height and sized for one line more than the header's maximum, using
        // expandedBinding as it is when the listener fires.
        binding.dayOverviewAllDayHeader.setStateListener(heightDiff -> OverlayHelper.INSTANCE.setUpOverlay(
                binding.dayOverviewAllDayFullScreen, binding.dayViewExpandAllDayIcon,
                -binding.dayOverviewAllDayHeader.getHeight(), heightDiff,
                binding.dayOverviewAllDayHeader.getMaxLine() + 1, binding, expandedBinding));
        // Tells the helper whether this binding is the expanded one, so a recycled binding gets
        // its overlay state back; the callback records this page as expanded.
        OverlayHelper.INSTANCE.updateAllDayOverlayVisibility(binding.dayOverviewAllDayFullScreen,
                binding.dayOverviewAllDayOverlay, expandedBinding == binding, () -> {
                    expandedBinding = binding;
                    return null;
                });
        // The expand icon toggles the overlay: the first callback marks this page as expanded, the
        // second clears the mark.
        binding.dayViewExpandAllDayIcon.setOnClickListener(v -> OverlayHelper.INSTANCE.onExpandClicked(
                binding.dayViewExpandAllDayIcon, binding.dayOverviewAllDayFullScreen, binding.dayOverviewRoot,
                binding.dayOverviewAllDayOverlay,
                () -> {
                    expandedBinding = binding;
                    return null;
                },
                () -> {
                    expandedBinding = null;
                    return null;
                },
                -binding.dayOverviewAllDayHeader.getHeight()));
        // Applies the variables set above now rather than on the next frame, before the root is
        // handed back.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void freeItem(LayoutDayOverviewBinding binding, int position) {
        // When a page is released, the event block views of its three containers are given back.
        binding.dayEventsContainer.destroyAndReturnEventBlockView();
        binding.dayOverviewAllDayHeader.destroyAndReturnEventBlockView();
        binding.dayOverviewAllDayOverlay.destroyAndReturnEventBlockView();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        DayConfig day = getDayConfig(position);
        // The page's start of day, in UTC, is passed for all three arguments.
        TimeOfInterest.getInstance().dayOfInterestSelectedInCurrentTimeZoneApplyCCDAndDCDRule(
                day.getStartOfTimeInTimeZoneUTC(), day.getStartOfTimeInTimeZoneUTC(), day.getStartOfTimeInTimeZoneUTC());
        if (expandedBinding != null) {
            // Kept in a local because the callback sets the field to null while the helper still
            // uses this binding.
            LayoutDayOverviewBinding reset = expandedBinding;
            OverlayHelper.INSTANCE.resetOverlay(reset.dayViewExpandAllDayIcon, reset.dayOverviewAllDayFullScreen, reset,
                    reset.dayOverviewAllDayOverlay, () -> {
                        expandedBinding = null;
                        return null;
                    });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDraftCreated(View dayView, Block block) {
        // Removes the draft from every other rendered page, compared by view identity, so only the
        // page where it was created keeps one.
        for (int i = 0; i < getRenderedPageCount(); i++) {
            if (getKeyOfPage(i).dayEventsContainer != dayView) getKeyOfPage(i).dayEventsContainer.removeDraft();
        }
    }

    @Override
    public void onEventClicked(Block block) {
        // A temporary vertical block, the draft, opens the new-event flow; any other block opens
        // that event's details with "-" as the second argument.
        if (block instanceof VerticalBlock && ((VerticalBlock) block).getLayout().isTmpEvent()) {
            FenlarenNavigationHelper.addNewEvent(block);
        } else {
            FenlarenNavigationHelper.showEventDetail(block.getOrgUniqueDataEventId(), "-");
        }
    }

    @Override
    public void onMoreClicked(long startOfDayUTC) {
        // Sets the clicked day, moved into the current zone, as the day of interest, then switches
        // to the event list.
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(FenlarenTimeZone.translateTimestampToCurrentTimeZone(startOfDayUTC).getTimeInMillis(), false);
        FenlarenNavigationHelper.showEventList();
    }

    @Override
    public void resetToHourOfDay() {
        resetToHour();
    }

    @Override
    public void resetToTimeOfInterest() {
        // Re-reads the anchor first, then rebinds all pages so each position maps to the new day.
        init();
        notifyDataSetChanged();
    }
}
