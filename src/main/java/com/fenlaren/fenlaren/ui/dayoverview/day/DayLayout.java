/*
 * Once size, scale and day are all known, loads the day's events through LayoutData and keeps the
 * timed ones. It turns them into vertical blocks, lets the layouter place them side by side, and
 * shows one pooled text view per block at an absolute position. Every rebuild first returns the
 * previous views and the draft to the shared EventBlockViewStore. Touches go first to the scale's
 * pinch detection, then to a gesture detector whose single tap places the draft.
 */
package com.fenlaren.fenlaren.ui.dayoverview.day;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ch.melvelia.uinavigation.layouts.AbsoluteLayout;
import ch.melvelia.uinavigation.layouts.AbsoluteLayoutSizeCalculated;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewContainer;
import com.fenlaren.fenlaren.ui.dayoverview.EventBlockViewStore.EventBlockViewStore;
import com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.VerticalBlock;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.VerticalBlockBuilder;
import com.fenlaren.fenlaren.ui.dayoverview.block_layouter.VerticalBlockLayouter;
import com.fenlaren.fenlaren.ui.dayoverview.layouter.LayoutData;

import java.util.ArrayList;
import java.util.List;

/**
 * The timed events of one day as blocks on the hour grid. A tap on an empty slot places a draft
 * block of one time step; a tap on the draft starts creating the event.
 */
public class DayLayout extends AbsoluteLayoutSizeCalculated implements EventBlockViewContainer {

    /** The grid holds 25 hours: half an hour of margin above and below the day. */
    public static final int GRID_MINUTES = 50 * 30;
    /**
     * Every y offset adds this margin, so minute 0 of the day sits half an hour below the top of
     * the grid.
     */
    public static final int TOP_MARGIN_MINUTES = 30;

    private Context context;
    private boolean partOfWeek;
    private boolean detectsMultitouchForScale = true;
    /**
     * Pixels taken off each block's width and height; they come from the attributes or from the
     * setters.
     */
    private float afterEventPadding, bottomEventPadding;
    private EventBlockClickListener clickListener;
    private ScaleConfig scaleConfig;
    private DayConfig dayConfig;
    private final List<View> blockViews = new ArrayList<>();
    private View draftView;
    private GestureDetector gestureDetector;

    public DayLayout(Context context, boolean partOfWeek) {
        super(context);
        this.partOfWeek = partOfWeek;
    }

    public DayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        if (attributeSet != null) {
            // The first two attributes of the styleable give the paddings, each 0 when unset;
            // without an attribute set both stay 0.
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.WeekLayout, 0, 0);
            afterEventPadding = ta.getDimension(0, 0);
            bottomEventPadding = ta.getDimension(1, 0);
            ta.recycle();
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming to this view;
                // without it, onSingleTapUp would never fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                createDraftAt(e.getY());
                return true;
            }
        });
    }

    /** Height of the whole day grid for the scale. */
    public static int getDayHeight(ScaleConfig scaleConfig) {
        // Example: 15-minute steps of 40 px give 1500 / 15 × 40 = 4000 px.
        return (int) (GRID_MINUTES / scaleConfig.getmTimeStepsInMinutes() * scaleConfig.getGridStepsInPx());
    }

    @Override
    public void sizeReady() {
        update();
    }

    private void update() {
        // Rebuilding waits until all three are present; sizeReady and both setters call this, so
        // whichever arrives last triggers the first layout.
        if (!isSizeReady() || scaleConfig == null || dayConfig == null) {
            return;
        }
        // Returning the old views also removes any draft, so a new scale or day drops it.
        destroyAndReturnEventBlockView();
        long dayStart = dayConfig.getStartOfTimeInTimeZoneUTC();
        long dayEnd = dayStart + FenlarenTimeZone.oneDayInMillis;
        LayoutData data = LayoutData.loadCurrent(dayStart, dayEnd);
        List<com.fenlaren.fenlaren.model.dbo.event.Event> timed = new ArrayList<>();
        for (com.fenlaren.fenlaren.model.dbo.event.Event event : data.events) {
            if (!event.isAllDay()) timed.add(event);
        }
        VerticalBlockBuilder builder = new VerticalBlockBuilder(FenlarenTimeZone.getInstance().getCalendarInTimeZone().getTimeZone(), dayStart, false);
        // Blocks last at least half a time step: 15-minute steps give 450,000 ms, 7.5 minutes, so
        // short events still get a visible height.
        builder.setMinimumBlockDuration(scaleConfig.getmTimeStepsInMinutes() * 60_000L / 2);
        List<VerticalBlock> blocks = builder.createBlockForUnsortedSortedEvents(new LayoutData(timed, data.subcalendarLookup), null);
        // The layouter sets each block's left and width fractions, which addBlockView reads.
        new VerticalBlockLayouter().layout(blocks);
        for (VerticalBlock block : blocks) {
            View view = addBlockView(block, dayStart);
            blockViews.add(view);
        }
    }

    private View addBlockView(VerticalBlock block, long dayStart) {
        TextView view = EventBlockViewStore.getInstance().obtainEventBlockView(context);
        boolean draft = block.getLayout().isTmpEvent();
        view.setText(draft ? "+" : block.getTitle());
        // Uses the block's first colour, or gray when it has none; drafts are light gray and show
        // "+" instead of a title.
        int color = block.getColors().isEmpty() ? Color.GRAY : block.getColors().get(0);
        view.setBackgroundColor(draft ? Color.LTGRAY : color);
        view.setTextColor(Color.WHITE);
        float pxPerMinute = scaleConfig.getPxPerMinute();
        long start = Math.max(block.getStart(), dayStart);
        long end = Math.min(block.getEnd(), dayStart + FenlarenTimeZone.oneDayInMillis);
        // Blocks are clipped to the day. At 2 px per minute, 9:00 to 10:00 gets top (540 + 30) × 2
        // = 1140 and height 120 minus the bottom padding, never below 1 px.
        int top = (int) (((start - dayStart) / 60_000f + TOP_MARGIN_MINUTES) * pxPerMinute);
        int height = (int) Math.max(1, (end - start) / 60_000f * pxPerMinute - bottomEventPadding);
        // Position and width are fractions of this view's width, which is why update waits until
        // the size is ready.
        int left = (int) (block.getLayout().getLeftInPercentage() * getWidth());
        int width = (int) Math.max(1, block.getLayout().getWidthInPercentage() * getWidth() - afterEventPadding);
        AbsoluteLayout.AbsoluteLayoutParams params = new AbsoluteLayout.AbsoluteLayoutParams();
        params.setRect(left, top, width, height);
        view.setLayoutParams(params);
        // Drafts get the same listener, so a tap on the draft is reported through onEventClicked.
        view.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onEventClicked(block);
        });
        addView(view);
        return view;
    }

    private void createDraftAt(float y) {
        if (dayConfig == null || scaleConfig == null) {
            return;
        }
        int step = scaleConfig.getmTimeStepsInMinutes();
        // Example with 15-minute steps at 2 px per minute: y 500 gives 250 − 30 = 220, rounded
        // down to 210 (3:30). Taps in the margins are clamped to 0:00 or to the last step, which
        // starts at 23:45.
        int minute = (int) (y / scaleConfig.getPxPerMinute()) - TOP_MARGIN_MINUTES;
        minute = Math.max(0, Math.min(24 * 60 - step, minute / step * step));
        long start = dayConfig.getStartOfTimeInTimeZoneUTC() + minute * 60_000L;
        // The draft carries the start of the day in the all-day zone as well as its own timed
        // span, and it takes the full width because it is placed alone.
        VerticalBlock draft = VerticalBlockBuilder.Companion.createTmpBlock(start, start + step * 60_000L, dayConfig.getStartOfDayUTC());
        draft.getLayout().setWidthInPercentage(1);
        // Only one draft exists at a time: the previous one goes back to the pool before the new
        // one is added.
        removeDraft();
        draftView = addBlockView(draft, dayConfig.getStartOfTimeInTimeZoneUTC());
        if (clickListener != null) clickListener.onDraftCreated(this, draft);
    }

    public void removeDraft() {
        if (draftView != null) {
            EventBlockViewStore.getInstance().returnEventBlockView(draftView);
            draftView = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pinch consumes the event. Otherwise the gesture detector gets it, and the base class
        // gets it only when the detector did not handle it.
        if (detectsMultitouchForScale && scaleConfig != null && scaleConfig.detectMultiTouch(event)) {
            return true;
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void destroyAndReturnEventBlockView() {
        for (View view : blockViews) {
            // The store detaches each view and clears its click listener before pooling it.
            EventBlockViewStore.getInstance().returnEventBlockView(view);
        }
        blockViews.clear();
        removeDraft();
    }

    public void setClickListener(EventBlockClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDetectsMultitouchForScale(boolean detectsMultitouchForScale) {
        this.detectsMultitouchForScale = detectsMultitouchForScale;
    }

    public void setAfterEventPadding(float afterEventPadding) {
        this.afterEventPadding = afterEventPadding;
    }

    public void setBottomEventPadding(float bottomEventPadding) {
        this.bottomEventPadding = bottomEventPadding;
    }

    public void setPartOfWeek(boolean partOfWeek) {
        this.partOfWeek = partOfWeek;
    }

    public void setScaleConfig(ScaleConfig scaleConfig) {
        this.scaleConfig = scaleConfig;
        // A standalone day sets its own height to the grid height; inside a week its height is
        // left alone.
        if (!partOfWeek && getLayoutParams() != null) {
            getLayoutParams().height = getDayHeight(scaleConfig);
            setLayoutParams(getLayoutParams());
        }
        update();
    }

    public void setDayConfig(DayConfig dayConfig) {
        this.dayConfig = dayConfig;
        update();
    }
}
