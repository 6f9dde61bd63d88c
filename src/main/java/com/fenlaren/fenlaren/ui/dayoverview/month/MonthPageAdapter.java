/*
 * Serves month pages to a ViewPager. Each position stands for a month offset from the month of the
 * day of interest, and each bind builds a fresh MonthConfig into a layout_month_overview binding.
 * The adapter is also the click listener for day cells and week labels, and it opens the day or
 * week overview. As a page-change listener it pushes the selected month's range into
 * TimeOfInterest. resetToTimeOfInterest re-reads the anchor month and makes every page rebind.
 */
package com.fenlaren.fenlaren.ui.dayoverview.month;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.melvelia.melvelia_ui.viewpager.ViewPagerAdapter;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutMonthOverviewBinding;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.timecontext.TimeOfInterest;
import com.fenlaren.fenlaren.ui.FenlarenNavigationHelper;
import com.fenlaren.fenlaren.ui.dayoverview.DayClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventOverviewDayKnowableProvider;
import com.fenlaren.fenlaren.ui.dayoverview.ResetableToTimeOfInterest;
import com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.eventlist.model.DayOfYearKnowledge;

import java.util.Calendar;

/**
 * A month pager with 1000 pages, where the middle page shows the month of the day of interest.
 */
public class MonthPageAdapter extends ViewPagerAdapter<LayoutMonthOverviewBinding> implements ViewPager.OnPageChangeListener,
        EventOverviewDayKnowableProvider, ResetableToTimeOfInterest, DayClickListener, WeekClickListener {

    private final LayoutInflater inflater;
    private final String weekPrefix;
    /**
     * The anchor month is the start of the month holding the day of interest; every page's month
     * is derived from it.
     */
    private Calendar monthOfInterest;
    /**
     * -1 means no page has been selected since construction or the last reset; getSelectedPage
     * then falls back to the middle page.
     */
    private int selectedPage = -1;

    public MonthPageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        weekPrefix = FenlarenTimeZone.getInstance().getWeekNamePrefix(context);
        init();
    }

    private void init() {
        // The day of interest is translated into the current time zone before being cut to its
        // month start, so the anchor uses local month boundaries.
        monthOfInterest = FenlarenTimeZone.translateTimestampToCurrentTimeZone(TimeOfInterest.getInstance().getCurrentDayInterestUTC());
        FenlarenTimeZone.resetCalendarToStartOfMonth(monthOfInterest);
    }

    private MonthConfig getMonthConfig(int position) {
        Calendar month = (Calendar) monthOfInterest.clone();
        // The offset is counted from the middle page. With 1000 pages the middle is 500, so
        // position 503 shows the anchor month plus three months; Calendar.add carries the change
        // into the year.
        month.add(Calendar.MONTH, position - getPositionOfCurrentIndex());
        return new MonthConfig(month, weekPrefix);
    }

    public int getPositionOfCurrentIndex() {
        return getCount() / 2;
    }

    private int getSelectedPage() {
        return selectedPage < 0 ? getPositionOfCurrentIndex() : selectedPage;
    }

    @Override
    public int getCount() {
        return 1000;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
        // which resetToTimeOfInterest needs once the anchor month changes.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public LayoutMonthOverviewBinding onCreateKey(ViewGroup container, int position) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_month_overview, container, false);
    }

    @Override
    public View onBindView(LayoutMonthOverviewBinding binding, int position) {
        binding.setConfig(getMonthConfig(position));
        binding.setClickListenerDay(this);
        binding.setClickListenerWeek(this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getViewForKey(LayoutMonthOverviewBinding binding) {
        return binding.getRoot();
    }

    @Override
    public void freeItem(LayoutMonthOverviewBinding binding, int position) {
    }

    @Override
    public DayOfYearKnowledge getFirstVisibleItem() {
        // The visible range is the whole six-week grid, so its first and last days can lie in the
        // previous and next months.
        DayConfig first = getMonthConfig(getSelectedPage()).getFirst();
        return new DayOfYearKnowledge(first.getDayOfYear(), first.getYear());
    }

    @Override
    public DayOfYearKnowledge getLastVisibleItem() {
        DayConfig last = getMonthConfig(getSelectedPage()).getLast();
        return new DayOfYearKnowledge(last.getDayOfYear(), last.getYear());
    }

    @Override
    public void onPageSelected(int position) {
        selectedPage = position;
        // The selected range repeats getMonthConfig's offset arithmetic on the anchor month. With
        // a March anchor, position 501 gives a first of April 1, and last is moved to April 30 and
        // then back to that day's start. The first day also goes in as the third argument.
        Calendar first = (Calendar) monthOfInterest.clone();
        first.add(Calendar.MONTH, position - getPositionOfCurrentIndex());
        Calendar last = (Calendar) first.clone();
        FenlarenTimeZone.resetCalendarToEndOfMonth(last);
        FenlarenTimeZone.resetCalendarToStartOfDay(last);
        TimeOfInterest.getInstance().dayOfInterestSelectedInCurrentTimeZoneApplyCCDAndDCDRule(
                first.getTimeInMillis(), last.getTimeInMillis(), first.getTimeInMillis());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDayClicked(DayConfig dayConfig) {
        FenlarenNavigationHelper.showDayEventOverview(dayConfig.getStartOfTimeInTimeZoneUTC());
    }

    @Override
    public void onWeekClicked(DayConfig firstDay) {
        // The day of interest is set to the week's first day before the week overview is shown.
        TimeOfInterest.getInstance().dayOfInterestSelectedInTimeZone(firstDay.getStartOfTimeInTimeZoneUTC(), false);
        FenlarenNavigationHelper.showWeekOverview();
    }

    @Override
    public void resetToHourOfDay() {
    }

    @Override
    public void resetToTimeOfInterest() {
        // init re-reads the day of interest. Clearing selectedPage makes the visible items fall
        // back to the middle page, and notifyDataSetChanged together with POSITION_NONE rebuilds
        // the pages from the new anchor.
        init();
        selectedPage = -1;
        notifyDataSetChanged();
    }
}
