/*
 * Implements the recurrence editor week day row binding. The root LinearLayout is slot 0, and a
 * container LinearLayout, an icon ImageView and a separator View are found by id into slots 1 to 3
 * and passed to the parent class. The class holds one variable, the row config: setConfig, or
 * setVariable with id 14, stores it while raising flag 0x1, and invalidateAll raises flag 0x2.
 * executeBindings takes and resets the flags under the lock.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRecurrenceEditorWeekDayRowBindingImpl extends LayoutRecurrenceEditorWeekDayRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.recurrence_row_week_day_container, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.recurrence_row_week_day_icon, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.week_day_seperator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRecurrenceEditorWeekDayRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRecurrenceEditorWeekDayRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag 0x2, replacing the all-ones start value.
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
        // Only id 14 is accepted. It is cast to the config type, so a mismatched object throws
        // ClassCastException.
        if (14 == variableId) {
            setConfig((com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig) variable);
        }
        else {
            // Any other id reports false because nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig Config) {
        // Stored before the flag is set, so a pass scheduled by this call sees the new value.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14, the id that setVariable routes here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig config = mConfig;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
