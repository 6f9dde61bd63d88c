/*
 * Implements the resolution center item binding: a LinearLayout root in slot 0 and fifteen child
 * views located by id into slots 1 to 15. The children include cards, titles, icons, option texts,
 * a Barrier and an options end View. The constructor passes those views to the parent class in
 * slot order and clears only the root's tag. No variables or observed fields exist, so a binding
 * pass just resets the single dirty flag.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutResolutionCenterItemBindingImpl extends LayoutResolutionCenterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are listed alphabetically and numbered 1 to 15 in that order. The constructor
        // relies on the same numbering, so inserting an id means renumbering every later entry and
        // its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_card, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_card_level2, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_card_level3, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_event_title, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_icon_end_barrier, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_item_error_title, 6);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_one_to_many_icon, 7);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_options_end, 8);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_read_only_icon, 9);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_reminder_icon, 10);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_repeating_icon, 11);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_time_text, 12);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_icon, 13);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_option_discard, 14);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_option_refresh, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutResolutionCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutResolutionCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual class of the view in the layout, or construction fails
        // with ClassCastException. Slots 1 to 3 and 8 are typed only as View, and slot 5 as a
        // ConstraintLayout Barrier.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the fifteen children are found through the id table
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind; since no view values are set, a pass only clears it.
                mDirtyFlags = 0x1L;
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
            // No variable is stored; true is returned for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings sees a consistent value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
