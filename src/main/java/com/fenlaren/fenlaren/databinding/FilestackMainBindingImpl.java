/*
 * Binds the filestack screen layout, handing the superclass its two floating action buttons, image
 * list and toolbar from the id table. It holds one variable, a Filestack set through setFileStack,
 * which sets flag 0x1 and requests a rebind. executeBindings reads and clears the flags and reads
 * the stored Filestack, but writes nothing to the views, so the variable has no effect on what is
 * shown.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilestackMainBindingImpl extends FilestackMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.button_add_extended_gallery, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.button_add_photo, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.fenlaren_image_list, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilestackMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four id-tagged views plus the root in slot 0; it must stay in step with the id
        // table and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilestackMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate flag 0x2, replacing any pending 0x1, then asks for a
                // rebind.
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
        // Only the id that setFileStack reports through notifyPropertyChanged is taken; for any
        // other id the method returns false and stores nothing.
        if (23 == variableId) {
            setFileStack((com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileStack(@Nullable com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack FileStack) {
        this.mFileStack = FileStack;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        com.fenlaren.fenlaren.ui.filestack.fenlaren_picker.media.Filestack fileStack = mFileStack;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileStack
        flag 1 (0x2L): null
    flag mapping end*/
}
