/*
 * Fills the week-header row from a DayConfig: each pending pass reads getDayAsString and
 * getWeekDayNameAsString from the model and sets them on the two labels. setModel stores the
 * model, sets bit 0x1, notifies id 35 and requests a rebind, while invalidateAll sets bit 0x2.
 * Either bit leads to the same text update, and flags are swapped out under the object lock before
 * views are touched.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeWeekHeaderLabelBindingImpl extends IncludeWeekHeaderLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeWeekHeaderLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the LinearLayout root, 1 the day-in-month label and 2
        // the weekday-name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeWeekHeaderLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.includeEventListDay.setTag(null);
        this.rowEventListDayInMonthLabel.setTag(null);
        this.rowEventListDayNameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 35 is the same id setModel passes to notifyPropertyChanged; any other id returns false
        // and is ignored.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setModel call arriving
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig model = mModel;
        java.lang.String modelWeekDayNameAsString = null;
        java.lang.String modelDayAsString = null;

        // Mask 0x3 covers the model bit and the full-rebind bit. With a null model both strings
        // stay null, so the labels are set to null and show no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getWeekDayNameAsString()
                    modelWeekDayNameAsString = model.getWeekDayNameAsString();
                    // read model.getDayAsString()
                    modelDayAsString = model.getDayAsString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEventListDayInMonthLabel, modelDayAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEventListDayNameLabel, modelWeekDayNameAsString);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll narrows this to 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
