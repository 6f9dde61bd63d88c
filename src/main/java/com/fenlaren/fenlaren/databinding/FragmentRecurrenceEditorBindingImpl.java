/*
 * Binds the recurrence editor layout, made of five included rows (four dropdown rows and one
 * week-day row) plus an info text and a row container. Each included row is a nested binding owned
 * by this outer binding: invalidation, pending checks, lifecycle owner and rebinding each reach
 * all five, in the same fixed order. One variable, a VMRecurrenceEdit model, is stored by
 * setModel, which sets flag 0x1 and requests a rebind. A rebind reads the stored model but passes
 * nothing to the rows; it clears its own flags and then rebinds the five rows.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecurrenceEditorBindingImpl extends FragmentRecurrenceEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The five includes sit under the root, slot 0, and take slots 1 to 5; the same dropdown
        // layout is included four times, and each copy gets its own binding. Slots 6 and 7 go to
        // the id-tagged info text and container, making 8 in all.
        sIncludes.setIncludes(0, new String[] {"layout_recurrence_editor_dropdown_row", "layout_recurrence_editor_dropdown_row", "layout_recurrence_editor_dropdown_row", "layout_recurrence_editor_week_day_row", "layout_recurrence_editor_dropdown_row"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row, com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row, com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row, com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_week_day_row, com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.recurrence_editor_info, 6);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecurrenceEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecurrenceEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the info text first, then the rows in slot order 1 to 5, then the
        // container; the casts must match what the id and include tables put in each slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[1]
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[2]
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[3]
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorWeekDayRowBinding) bindings[4]
            , (com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each row binding is marked as contained in this one, so the rows are bound through this
        // binding's passes.
        setContainedBinding(this.recurrenceRowStep);
        setContainedBinding(this.recurrenceRowType);
        setContainedBinding(this.recurrenceRowUntil);
        setContainedBinding(this.recurrenceRowWeekDay);
        setContainedBinding(this.recurrenceRowWhen);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate flag 0x2 replaces any pending model flag, and then each row is
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        recurrenceRowStep.invalidateAll();
        recurrenceRowType.invalidateAll();
        recurrenceRowUntil.invalidateAll();
        recurrenceRowWeekDay.invalidateAll();
        recurrenceRowWhen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first row with pending work; rows after it are not asked.
        if (recurrenceRowStep.hasPendingBindings()) {
            return true;
        }
        if (recurrenceRowType.hasPendingBindings()) {
            return true;
        }
        if (recurrenceRowUntil.hasPendingBindings()) {
            return true;
        }
        if (recurrenceRowWeekDay.hasPendingBindings()) {
            return true;
        }
        if (recurrenceRowWhen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id, the one that setModel reports, is accepted; anything else returns
        // false and nothing changes.
        if (35 == variableId) {
            setModel((com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recurrenceRowStep.setLifecycleOwner(lifecycleOwner);
        recurrenceRowType.setLifecycleOwner(lifecycleOwner);
        recurrenceRowUntil.setLifecycleOwner(lifecycleOwner);
        recurrenceRowWeekDay.setLifecycleOwner(lifecycleOwner);
        recurrenceRowWhen.setLifecycleOwner(lifecycleOwner);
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
        com.fenlaren.fenlaren.ui.recurrence.VMRecurrenceEdit model = mModel;
        // Rows are rebound on every pass, whatever the outer flags were, in the order step, type,
        // until, week day, when.
        executeBindingsOn(recurrenceRowStep);
        executeBindingsOn(recurrenceRowType);
        executeBindingsOn(recurrenceRowUntil);
        executeBindingsOn(recurrenceRowWeekDay);
        executeBindingsOn(recurrenceRowWhen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
