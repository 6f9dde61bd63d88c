/*
 * Binds a month overview layout to three variables (a day click listener, a month config and a
 * week click listener) by pushing them into two custom child views of the root. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. invalidateAll
 * sets bit 0x8, which every mask includes, so the first pass after construction pushes all three
 * values, even nulls.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMonthOverviewBindingImpl extends LayoutMonthOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable mboundView0;
    @NonNull
    private final com.fenlaren.fenlaren.ui.dayoverview.month.MonthBackground mboundView1;

    public LayoutMonthOverviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills three slots: index 0 is the root, 1 the
        // month background and 2 the week layout that is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMonthOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; none are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.fenlaren.fenlaren.ui.dayoverview.month.MonthWeekLayout) bindings[2]
            );
        this.mboundView0 = (ch.melvelia.uinavigation.animation.RelativeLayoutSlideAnimateable) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenlaren.fenlaren.ui.dayoverview.month.MonthBackground) bindings[1];
        this.mboundView1.setTag(null);
        this.monthWeekLayout.setTag(null);
        // Stores this binding on the root so the static bind helpers can find it again for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit, so the next
                // executeBindings passes every mask check.
                mDirtyFlags = 0x8L;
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

    /**
     * Maps numeric variable ids to setters: 9 is the day listener, 14 the config and 11 the week
     * listener. Any other id returns false, so the caller can tell this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setClickListenerDay((com.fenlaren.fenlaren.ui.dayoverview.DayClickListener) variable);
        }
        else if (14 == variableId) {
            setConfig((com.fenlaren.fenlaren.ui.dayoverview.month.MonthConfig) variable);
        }
        else if (11 == variableId) {
            setClickListenerWeek((com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListenerDay(@Nullable com.fenlaren.fenlaren.ui.dayoverview.DayClickListener ClickListenerDay) {
        this.mClickListenerDay = ClickListenerDay;
        synchronized(this) {
            // In executeBindings, bit 0x1 only reaches the day listener of the week layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.fenlaren.fenlaren.ui.dayoverview.month.MonthConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListenerWeek(@Nullable com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener ClickListenerWeek) {
        this.mClickListenerWeek = ClickListenerWeek;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.dayoverview.DayClickListener clickListenerDay = mClickListenerDay;
        com.fenlaren.fenlaren.ui.dayoverview.month.MonthConfig config = mConfig;
        com.fenlaren.fenlaren.ui.dayoverview.WeekClickListener clickListenerWeek = mClickListenerWeek;

        // 0xa is config (0x2) or full refresh (0x8). After setConfig alone, dirtyFlags is 0x2: 0x2
        // & 0xa is nonzero, while 0x2 & 0xc and 0x2 & 0x9 are zero, so only the config reaches the
        // two child views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setConfig(config);
            this.monthWeekLayout.setConfig(config);
        }
        // 0xc is week listener (0x4) or full refresh; this listener goes only to the background
        // view.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setWeekNrClickListener(clickListenerWeek);
        }
        // 0x9 is day listener (0x1) or full refresh; this listener goes only to the week layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.monthWeekLayout.setDayClickListener(clickListenerDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListenerDay
        flag 1 (0x2L): config
        flag 2 (0x4L): clickListenerWeek
        flag 3 (0x8L): null
    flag mapping end*/
}
