/*
 * A concrete choices binding with no variables and no observed fields. It maps the single root
 * view into choicesRecyclerView and keeps only a dirty flag, so a binding pass amounts to clearing
 * that flag.
 */
package com.fenlaren.fenlaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.melvelia.uinavigation.animation.RecycleViewSlideAnimatable;

/**
 * Binding implementation for the choices layout.
 */
public class FragmentChoicesBindingImpl extends FragmentChoicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings is asked for one
        // slot, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentChoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentChoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It observes 0 local fields, and onFieldChange returns false for anything.
        super(bindingComponent, root, 0
                , (RecycleViewSlideAnimatable) bindings[0]
        );
        this.choicesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views. Clearing the flag is what makes hasPendingBindings turn
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
