/*
 * Implements the resolution center warning binding for a layout with several root views instead of
 * one, so it takes an array of roots. mapBindings fills four slots across all roots. Slot 0 is the
 * tagged touch area view, exposed by the parent as errorTouchArea, and slots 1 to 3 are the
 * warning button, icon and text found by id. Every root is tagged with this binding, and because
 * no variables exist, a pass only clears the dirty flag.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutResolutionCenterWarningBindingImpl extends LayoutResolutionCenterWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_button, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_icon, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_text, 3);
    }
    // views

    public LayoutResolutionCenterWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The View[] overload of mapBindings searches every root, not only the first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutResolutionCenterWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view for the parent class.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 has no entry in the id table, so it was found by its tag, which is cleared here.
        this.errorTouchArea.setTag(null);
        // Tags every root with this binding, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, marks a full rebind and overwrites the all-ones start
                // value.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
