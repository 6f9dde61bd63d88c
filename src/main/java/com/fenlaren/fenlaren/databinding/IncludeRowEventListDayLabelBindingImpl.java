/*
 * Fills the two day labels of an event-list row from a DayConfig. The static table maps the day
 * container, the day-in-month label and the weekday-name label to slots 1 to 3, with the root
 * LinearLayout at slot 0. setModel, called directly or through setVariable with id 35, stores the
 * config and raises flag 0x1, and invalidateAll raises 0x2. executeBindings takes and clears the
 * flags under the lock and, when either bit is pending, reads both strings from the model and
 * writes them to the two labels together.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeRowEventListDayLabelBindingImpl extends IncludeRowEventListDayLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.include_event_list_day, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_event_list_day_in_month_label, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_event_list_day_name_label, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeRowEventListDayLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeRowEventListDayLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; 0x1 is kept for the model.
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
        // Only id 35 is handled; any other id returns false and the value is ignored.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig Model) {
        // A null config is stored as is; executeBindings then passes null to both labels.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.dayoverview.day.DayConfig model = mModel;
        java.lang.String modelDayAsString = null;
        java.lang.String modelWeekDayNameAsString = null;
        // Example: after setModel the flags hold 0x1, and after construction 0x2; either passes
        // the 0x3 mask, so both labels are rewritten in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and that null is what the two labels
                // receive.
                if (model != null) {
                    // read model.getDayAsString()
                    modelDayAsString = model.getDayAsString();
                    // read model.getWeekDayNameAsString()
                    modelWeekDayNameAsString = model.getWeekDayNameAsString();
                }
            // Written outside the null check, so a cleared model still updates the labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEventListDayInMonthLabel, modelDayAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowEventListDayNameLabel, modelWeekDayNameAsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
