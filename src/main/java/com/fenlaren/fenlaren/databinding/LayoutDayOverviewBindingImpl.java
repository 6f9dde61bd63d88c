/*
 * Concrete day overview binding. It finds the layout's twelve views by slot index and records
 * changed inputs as bits in mDirtyFlags, and executeBindings writes only the inputs whose bits are
 * set. Each setter stores its value, sets its bit, notifies listeners and requests a rebind. The
 * scale config and the included label binding sit in observable slots 0 and 1, so their change
 * events also set bits. invalidateAll sets bit 0x20, which every update group tests, so the next
 * pass writes all inputs to all views.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.R;

/**
 * Dirty bits: 0x1 scale config, 0x2 included row, 0x4 model, 0x8 click listener, 0x10 scroll
 * config, 0x20 full rebind.
 */
public class LayoutDayOverviewBindingImpl extends LayoutDayOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve is the size of the bindings array. The include layout sits directly under the
        // root (index 0) and takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"include_row_event_list_day_label"}, new int[] {7}, new int[] {R.layout.include_row_event_list_day_label});
        // Views that have ids but no binding expressions get slots 8 to 11, so the constructor can
        // still reach them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_overview_all_day_header_separator, 8);
        sViewsWithIds.put(R.id.day_overview_all_day_full_screen, 9);
        sViewsWithIds.put(R.id.day_background, 10);
        sViewsWithIds.put(R.id.day_view_expand_all_day_icon, 11);
    }

    public LayoutDayOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDayOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for ScaleConfig and slot 1 for the included row binding.
        // The array indices must match the slot numbering, for example 0 is the root, 2 the scroll
        // view and 7 the included binding.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollView) bindings[2]
            , (com.fenlaren.fenlaren.ui.dayoverview.day.DayLayout) bindings[5]
            , (com.fenlaren.fenlaren.ui.dayoverview.day.DayGridView) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (com.fenlaren.fenlaren.ui.dayoverview.day.DayTimeHighlighterLayout) bindings[4]
            , (com.fenlaren.fenlaren.ui.dayoverview.week.DayLineLayout) bindings[6]
            , (ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) bindings[7]
            );
        // Clears the tags that mapping used to locate these views, so the views' own tag values
        // are free again.
        this.dayEventScrollview.setTag(null);
        this.dayEventsContainer.setTag(null);
        this.dayEventsGridview.setTag(null);
        this.dayOverviewAllDayHeader.setTag(null);
        this.dayOverviewAllDayHighlighter.setTag(null);
        this.dayOverviewAllDayOverlay.setTag(null);
        this.dayOverviewRoot.setTag(null);
        // Registers the included binding as a child, so lifecycle owner changes and rebinds also
        // reach it.
        setContainedBinding(this.rowEventListDay);
        setRootTag(root);
        // Schedules the first full bind, so the views receive all inputs even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x20 is the only bit left. That is enough because
                // every mask tested in executeBindings (0x21, 0x30, 0x24, 0x28) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        rowEventListDay.invalidateAll();
        // Without this request, the views would only update on the next change that requests one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowEventListDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig) variable);
        }
        else if (39 == variableId) {
            setScaleConfig((com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig) variable);
        }
        else if (20 == variableId) {
            setEventBlockClickListener((com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener) variable);
        }
        else if (40 == variableId) {
            setScrollConfig((com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 35 changed, before the rebind
        // runs.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setScaleConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig ScaleConfig) {
        // Moves the slot-0 observation from the old ScaleConfig to the new one, so later change
        // events from it reach onFieldChange(0, ...). The other setters do not register their
        // values, so only replacing those objects causes a rebind, not changing them in place.
        updateRegistration(0, ScaleConfig);
        this.mScaleConfig = ScaleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEventBlockClickListener(@Nullable com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener EventBlockClickListener) {
        this.mEventBlockClickListener = EventBlockClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setScrollConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig ScrollConfig) {
        this.mScrollConfig = ScrollConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowEventListDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScaleConfig((com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig) object, fieldId);
            case 1 :
                return onChangeRowEventListDay((com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the observable changed
    private boolean onChangeScaleConfig(com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig ScaleConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowEventListDay(com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBinding RowEventListDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // this pass sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local, so one pass uses a consistent set of values even if
        // setters run at the same time.
        com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig model = mModel;
        com.fenlaren.fenlaren.ui.dayoverview.ScaleConfig scaleConfig = mScaleConfig;
        com.fenlaren.fenlaren.ui.dayoverview.EventBlockClickListener eventBlockClickListener = mEventBlockClickListener;
        com.fenlaren.fenlaren.ui.dayoverview.dayscollview.DayScrollViewConfig scrollConfig = mScrollConfig;

        // Example: after setScaleConfig alone the flags are 0x1. Then 0x1 & 0x21 is nonzero, so
        // this group runs, and 0x1 & 0x30, 0x24 and 0x28 are all zero, so the other groups are
        // skipped.
        if ((dirtyFlags & 0x21L) != 0) {

            this.dayEventScrollview.setScaleConfig(scaleConfig);
            this.dayEventsContainer.setScaleConfig(scaleConfig);
            this.dayEventsGridview.setConfig(scaleConfig);
            this.dayOverviewAllDayHighlighter.setScaleConfig(scaleConfig);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.dayEventScrollview.setScrollConfig(scrollConfig);
        }
        // The model reaches five targets, including the included row binding, which applies it in
        // its own pass below.
        if ((dirtyFlags & 0x24L) != 0) {

            this.dayEventsContainer.setDayConfig(model);
            this.dayOverviewAllDayHeader.setConfig(model);
            this.dayOverviewAllDayHighlighter.setDayConfig(model);
            this.dayOverviewAllDayOverlay.setConfig(model);
            this.rowEventListDay.setModel(model);
        }
        // A null listener is passed on as is, replacing any listener set earlier.
        if ((dirtyFlags & 0x28L) != 0) {

            this.dayEventsContainer.setClickListener(eventBlockClickListener);
            this.dayOverviewAllDayHeader.setEventClickListener(eventBlockClickListener);
            this.dayOverviewAllDayOverlay.setEventClickListener(eventBlockClickListener);
        }
        // Runs the included binding's pending work now, so the model it was just given appears in
        // the same frame.
        executeBindingsOn(rowEventListDay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scaleConfig
        flag 1 (0x2L): rowEventListDay
        flag 2 (0x4L): model
        flag 3 (0x8L): eventBlockClickListener
        flag 4 (0x10L): scrollConfig
        flag 5 (0x20L): null
    flag mapping end*/
}
