/*
 * Lays out all-day events as horizontal bars across a row of day columns. Each update runs only
 * once the view's size is known. It releases the previous bars, loads events around the range and
 * keeps the all-day ones that overlap it. It then builds horizontal blocks in UTC and lets
 * HorizontalBlockLayouter assign rows and more-info blocks within maxLines. Visible blocks become
 * pooled title views or inflated '+n' indicators placed by absolute rectangles. The layout then
 * sets its own height to the rows used and reports the height of the hidden rows to the state
 * listener.
 */
package com.fenlaren.fenlaren.ui.dayoverview.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import ch.melvelia.uinavigation.layouts.AbsoluteLayout;
import ch.melvelia.uinavigation.layouts.AbsoluteLayoutSizeCalculated;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutSimpleEventTextMoreIndicatorBinding;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewContainer;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewStore;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.HorizontalBlock;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.HorizontalBlockBuilder;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.HorizontalBlockLayouter;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.MoreInfoBlock;
import com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutData;
import com.fenlaren.fenlaren.util.DimCalulator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * The all-day events of one or more days as lines across the day columns. Lines after maxLines
 * are folded into a "+n" bubble per day (-1: no limit, as in the expanded overlay).
 */
public class DayLineLayout extends AbsoluteLayoutSizeCalculated implements EventBlockViewContainer {

    private Context context;
    /**
     * This is passed to HorizontalBlockLayouter as the row limit; it defaults to 2 unless the
     * dayLineMaxLines attribute overrides it.
     */
    private int maxLines;
    /**
     * 20dp converted to pixels per row; each bar is drawn 2px shorter, leaving a gap between rows.
     */
    private int lineHeight;
    private List<DayConfig> days = Collections.emptyList();
    private EventBlockClickListener eventClickListener;
    private DayLineLayoutStateListener stateListener;
    /**
     * These are the views added by the last update, so destroyAndReturnEventBlockView can release
     * exactly those.
     */
    private final List<View> blockViews = new ArrayList<>();
    /**
     * This stays at -1 when no bar is shown, which gives a height of 0.
     */
    private int maxLine;

    public DayLineLayout(Context context) {
        super(context);
    }

    public DayLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        maxLines = 2; // set here: a field initializer would run after the super constructor's init()
        lineHeight = (int) DimCalulator.toPixel(20, context.getResources());
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.DayLineLayout, 0, 0);
            maxLines = ta.getInt(R.styleable.DayLineLayout_dayLineMaxLines, maxLines);
            ta.recycle();
        }
    }

    public void setConfig(List<DayConfig> days) {
        // A null list becomes empty, and update then collapses the height to 0.
        this.days = days == null ? Collections.emptyList() : days;
        update();
    }

    public void setConfig(DayConfig day) {
        setConfig(day == null ? null : Collections.singletonList(day));
    }

    public void setEventClickListener(EventBlockClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setStateListener(DayLineLayoutStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /** The highest line in use (0-based). */
    public int getMaxLine() {
        return maxLine;
    }

    /** After the layout pass: update() changes this layout's height, which a request during layout would lose. */
    @Override
    public void sizeReady() {
        post(this::update);
    }

    private void update() {
        // Before the size is ready the width is unknown; sizeReady posts update again once it is
        // ready.
        if (!isSizeReady()) {
            return;
        }
        // The previous bars are released first, so repeated setConfig calls do not stack views.
        destroyAndReturnEventBlockView();
        if (days.isEmpty()) {
            maxLine = -1;
            ViewGroup.LayoutParams own = getLayoutParams();
            // The layout params are only reset when the height actually differs, which avoids
            // needless relayouts.
            if (own != null && own.height != 0) {
                own.height = 0;
                setLayoutParams(own);
            }
            return;
        }
        long rangeStartUTC = days.get(0).getStartOfDayUTC();
        // The range assumes the days are consecutive: three days give an end at the first day's
        // start plus three days.
        long rangeEndUTC = rangeStartUTC + days.size() * FenlarenTimeZone.oneDayInMillis;
        // The load is padded by a day on each side; the overlap filter below then trims it to the
        // exact range.
        LayoutData data = LayoutData.loadCurrent(rangeStartUTC - FenlarenTimeZone.oneDayInMillis, rangeEndUTC + FenlarenTimeZone.oneDayInMillis);
        List<Event> allDay = new ArrayList<>();
        for (Event event : data.events) {
            if (event.isAllDay() && event.getStartTimestamp() < rangeEndUTC && event.getEndTimestamp() > rangeStartUTC) {
                allDay.add(event);
            }
        }
        HorizontalBlockBuilder builder = new HorizontalBlockBuilder(TimeZone.getTimeZone("UTC"), rangeStartUTC, false, true, 0);
        List<HorizontalBlock> blocks = builder.createBlockForUnsortedSortedEvents(new LayoutData(allDay, data.subcalendarLookup), null);
        HorizontalBlockLayouter layouter = new HorizontalBlockLayouter(maxLines, rangeStartUTC);
        List<HorizontalBlock> laidOut = layouter.layoutWithMoreInfoBlocks(blocks);

        float dayWidth = getWidth() / (float) days.size();
        int fullLines = 0;
        maxLine = -1;
        for (HorizontalBlock block : laidOut) {
            // fullLines counts every row the layouter used, hidden ones included, so the hidden
            // height can be reported.
            fullLines = Math.max(fullLines, block.getLayout().getRow() + 1);
            // Rows past the limit and blocks hidden by a more-info block still count towards
            // fullLines but get no view.
            if (block.getLayout().isAfterMaxGroup() || block.getLayout().getCollidesWithMoreInfo()) {
                continue;
            }
            maxLine = Math.max(maxLine, block.getLayout().getRow());
            // Blocks are clipped to the range and converted to pixels. With a width of 700 and
            // seven days, dayWidth is 100. A block starting two days in and lasting one and a half
            // days gets left 200 and width 150 - 2 = 148; Math.max keeps very short bars at least
            // 1px wide.
            long start = Math.max(block.getStart(), rangeStartUTC);
            long end = Math.min(block.getEnd(), rangeEndUTC);
            int left = (int) ((start - rangeStartUTC) / (float) FenlarenTimeZone.oneDayInMillis * dayWidth);
            int width = (int) ((end - start) / (float) FenlarenTimeZone.oneDayInMillis * dayWidth) - 2;
            AbsoluteLayout.AbsoluteLayoutParams params = new AbsoluteLayout.AbsoluteLayoutParams();
            params.setRect(left, block.getLayout().getRow() * lineHeight, Math.max(1, width), lineHeight - 2);
            View view = block instanceof MoreInfoBlock ? moreView((MoreInfoBlock) block) : blockView(block);
            view.setLayoutParams(params);
            addView(view);
            blockViews.add(view);
        }
        // Only the visible rows count: maxLine 1 gives two rows, and maxLine -1 gives 0.
        int height = (maxLine + 1) * lineHeight;
        ViewGroup.LayoutParams own = getLayoutParams();
        if (own != null && own.height != height) {
            own.height = height;
            setLayoutParams(own);
        }
        if (stateListener != null) {
            // For example, with fullLines 4 and maxLine 1 the height is 2 rows, so 2 * lineHeight
            // is reported; when nothing is hidden the value is 0.
            stateListener.didDrawDayLineElement(Math.max(0, fullLines * lineHeight - height));
        }
    }

    private View blockView(HorizontalBlock block) {
        TextView view = EventBlockViewStore.getInstance().obtainEventBlockView(context);
        view.setText(block.getTitle());
        view.setMaxLines(1);
        view.setTextColor(Color.WHITE);
        // The bar takes the block's first colour, or grey when it has none.
        view.setBackgroundColor(block.getColors().isEmpty() ? Color.GRAY : block.getColors().get(0));
        view.setOnClickListener(v -> {
            if (eventClickListener != null) eventClickListener.onEventClicked(block);
        });
        return view;
    }

    private View moreView(MoreInfoBlock block) {
        // The view is inflated against this layout for its params but not attached; update adds it
        // after setting its rectangle.
        LayoutSimpleEventTextMoreIndicatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_simple_event_text_more_indicator, this, false);
        binding.setClickListener(eventClickListener);
        binding.setStartOfDayUTC(block.getStart());
        binding.moreIndicatorText.setText("+" + block.getMoreCount());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void destroyAndReturnEventBlockView() {
        for (View view : blockViews) {
            // TextViews other than the '+n' indicator text are handed back to EventBlockViewStore;
            // any other view is removed from this layout directly.
            if (view instanceof TextView && view.getId() != R.id.more_indicator_text) {
                EventBlockViewStore.getInstance().returnEventBlockView(view);
            } else {
                removeView(view);
            }
        }
        blockViews.clear();
    }
}
