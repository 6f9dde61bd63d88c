/*
 * Pushes five variables into the week overview's views, driven by a bit set of dirty flags. Each
 * setter stores its value, sets its bit and requests a rebind. Only ScaleConfig is observed, so
 * its whole-object change notifications also set its bit. executeBindings takes and clears the
 * bits under the lock, then runs each branch whose mask matches. Every mask includes the
 * invalidate-all bit 0x20, so the first pass after construction feeds every view.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaren.fenlaren.R;

public class LayoutWeekOverviewBindingImpl extends LayoutWeekOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no binding expressions and are found by id into slots 11 to 13.
        // The remaining views are found through binding tags in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.week_overview_header, 11);
        sViewsWithIds.put(R.id.week_overview_all_day_full_screen, 12);
        sViewsWithIds.put(R.id.week_view_expand_all_day_icon, 13);
    }
    // views
    @Nullable
    private final com.fenlaren.fenlaren.ui.dayoverview.week.VerticalGrid mboundView9;

    public LayoutWeekOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indices 0 to 10 for tagged views, 11 to 13 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutWeekOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, which is ScaleConfig at local field 0.
        super(bindingComponent, root, 1
            , (com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView) bindings[5]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.WeekLayout) bindings[7]
            , (com.fenlaren.fenlaren.ui.dayoverview.day.DayGridView) bindings[6]
            , (com.fenlaren.fenlaren.ui.dayoverview.day.DayTimeHighlighterLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.WeekHeader) bindings[3]
            , (ch.melvelia.uinavigation.animation.ConstraintLayoutSlideAnimatable) bindings[0]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.VerticalGrid) bindings[2]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the binding tag on each tagged view. The id-only views in slots 11 to 13 are not
        // touched here.
        this.dayEventScrollview.setTag(null);
        this.dayEventsContainer.setTag(null);
        this.dayEventsGridview.setTag(null);
        this.dayOverviewAllDayHighlighter.setTag(null);
        // The VerticalGrid in slot 9 has no public field and is used only to mirror the today-line
        // highlight.
        this.mboundView9 = (com.fenlaren.fenlaren.ui.dayoverview.week.VerticalGrid) bindings[9];
        this.mboundView9.setTag(null);
        this.monthOverviewWeekNr.setTag(null);
        this.weekOverviewAllDayHeader.setTag(null);
        this.weekOverviewHeaderDays.setTag(null);
        this.weekOverviewRoot.setTag(null);
        this.weekOverviewVerticalGrid.setTag(null);
        this.weekViewAllDayOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every branch mask, for example 0x28 and 0x21, so a full
                // invalidation reapplies all branches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids tested here are the same ids each setter passes to notifyPropertyChanged. An
            // unknown id returns false.
            if (39 == variableId) {
                setScaleConfig((com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig) variable);
            }
            else if (9 == variableId) {
                setClickListenerDay((com.fenlaren.fenlaren.ui.dayoverview.DayClickListener) variable);
            }
            else if (40 == variableId) {
                setScrollConfig((com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig) variable);
            }
            else if (62 == variableId) {
                setWeekConfig((com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig) variable);
            }
            else if (10 == variableId) {
                setClickListenerEvent((com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setScaleConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig ScaleConfig) {
        // Moves observation at local field 0 to the new object, so later change notifications from
        // it reach onFieldChange.
        updateRegistration(0, ScaleConfig);
        this.mScaleConfig = ScaleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setClickListenerDay(@Nullable com.fenlaren.fenlaren.ui.dayoverview.DayClickListener ClickListenerDay) {
        // Listeners are stored and flagged but not observed, so swapping one only reapplies it on
        // the next pass.
        this.mClickListenerDay = ClickListenerDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setScrollConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig scrollConfig) {
        this.mScrollConfig = scrollConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setWeekConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig WeekConfig) {
        this.mWeekConfig = WeekConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setClickListenerEvent(@Nullable com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener ClickListenerEvent) {
        this.mClickListenerEvent = ClickListenerEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by setScaleConfig.
        switch (localFieldId) {
            case 0 :
                return onChangeScaleConfig((com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScaleConfig(com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig ScaleConfig, int fieldId) {
        // fieldId 0 is the whole-object notification, and returning true reports a change, so a
        // rebind follows. Notifications for a single property return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running concurrently marks bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // scaleConfig
        com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig scaleConfig = mScaleConfig;
        // clickListenerDay
        com.fenlaren.fenlaren.ui.dayoverview.DayClickListener clickListenerDay = mClickListenerDay;
        // scrollConfig
        com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig scrollConfig = mScrollConfig;
        // weekConfig
        com.fenlaren.fenlaren.ui.dayoverview.week.WeekConfig weekConfig = mWeekConfig;
        // clickListenerEvent
        com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener clickListenerEvent = mClickListenerEvent;
        // weekTodayIndex
        int weekTodayIndex = 0;
        // weekConfigDayConfigs
        java.util.ArrayList<com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig> weekConfigDayConfigs = null;
        // weekConfigWeekLabel
        java.lang.String weekConfigWeekLabel = null;

        // WeekConfig getters are called only for a week change or a full invalidation. When
        // weekConfig is null, the index stays 0 and the label and list stay null, and those
        // defaults are passed on below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (weekConfig != null) {
                weekConfigDayConfigs = weekConfig.getDayConfigs();
                weekConfigWeekLabel = weekConfig.getWeekLabel();
                weekTodayIndex = weekConfig.getTodayIndex();
            }
        }
        // Example: setScaleConfig leaves dirty = 0x1. 0x1 & 0x21 is nonzero, so this branch runs,
        // while 0x1 & 0x28 is 0, so the week branch is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            this.dayEventScrollview.setScaleConfig(scaleConfig);
            this.dayEventsContainer.setScaleConfig(scaleConfig);
            this.dayEventsGridview.setConfig(scaleConfig);
            this.dayOverviewAllDayHighlighter.setScaleConfig(scaleConfig);
        }
        // The scroll config goes only to the scroll view.
        if ((dirtyFlags & 0x24L) != 0) {
            this.dayEventScrollview.setScrollConfig(scrollConfig);
        }
        // The same event listener goes to the container and to both all-day rows, so clicks in any
        // of them reach one handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.dayEventsContainer.setClickListener(clickListenerEvent);
            this.weekOverviewAllDayHeader.setEventClickListener(clickListenerEvent);
            this.weekViewAllDayOverlay.setEventClickListener(clickListenerEvent);
        }
        // Both VerticalGrids get the same today index, so their highlighted lines stay aligned.
        if ((dirtyFlags & 0x28L) != 0) {
            this.dayEventsContainer.setWeekConfig(weekConfig);
            this.dayOverviewAllDayHighlighter.setWeekConfig(weekConfig);
            this.mboundView9.setLineToHighlight(weekTodayIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthOverviewWeekNr, weekConfigWeekLabel);
            this.weekOverviewAllDayHeader.setConfig(weekConfigDayConfigs);
            this.weekOverviewHeaderDays.setWeekConfig(weekConfig);
            this.weekOverviewVerticalGrid.setLineToHighlight(weekTodayIndex);
            this.weekViewAllDayOverlay.setConfig(weekConfigDayConfigs);
        }
        // The day click listener goes only to the header days.
        if ((dirtyFlags & 0x22L) != 0) {
            this.weekOverviewHeaderDays.setClickListener(clickListenerDay);
        }
    }
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): scaleConfig
        flag 1 (0x2L): clickListenerDay
        flag 2 (0x4L): scrollConfig
        flag 3 (0x8L): weekConfig
        flag 4 (0x10L): clickListenerEvent
        flag 5 (0x20L): null
    flag mapping end*/
}
