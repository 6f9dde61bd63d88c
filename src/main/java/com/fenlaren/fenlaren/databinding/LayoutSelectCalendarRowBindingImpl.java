/*
 * Concrete binding for the calendar selection row. A static table gives each of the eight id views
 * a slot in the bindings array, 1 to 8, with the root FrameLayout at 0. The constructor hands
 * those views to the superclass in slot order. There are no variables or included layouts, so the
 * single dirty bit only records invalidation, and executeBindings clears the flags without
 * touching any view.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSelectCalendarRowBindingImpl extends LayoutSelectCalendarRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers fix the argument order below; for example, subcalendar_name is slot 8, so
        // it becomes the last constructor argument, cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.background_color, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.disabled_background_indicator, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.locked_subcalendar_group, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.locked_subcalendar_icon, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.open_folder_icon, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.pin_visibility_icon, 6);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.subcalendar_container, 7);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.subcalendar_name, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutSelectCalendarRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSelectCalendarRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and replaces any pending bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, because the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the snapshot and reset one step against concurrent invalidateAll calls.
        synchronized(this) {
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
