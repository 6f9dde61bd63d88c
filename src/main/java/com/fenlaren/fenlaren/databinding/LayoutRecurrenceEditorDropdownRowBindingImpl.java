/*
 * Implements the recurrence editor dropdown row binding, whose root is a SuperEditDropdownRowView
 * with seven child views found by id. It holds a single variable, the row config. setConfig, or
 * setVariable with id 14, stores the config and marks flag 0x1, while invalidateAll marks flag 0x2
 * for a full refresh. executeBindings pushes the config into the root view through setRowConfig
 * when either flag is set. The child views are only handed to the parent class and are not bound
 * here.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRecurrenceEditorDropdownRowBindingImpl extends LayoutRecurrenceEditorDropdownRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7, and the constructor reads the slots in the same order, so an
        // entry added here needs a matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_icon, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_type, 2);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_type_dropdown_icon, 3);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_value, 4);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_value_dropdown_icon, 5);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_value_edit, 6);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.row_value_edit_label, 7);
    }
    // views
    @NonNull
    private final com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView mboundView0;

    public LayoutRecurrenceEditorDropdownRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecurrenceEditorDropdownRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropdownRowView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It does not set the config bit, but
                // executeBindings tests both bits together.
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
        // Id 14 is the only id routed to setConfig. A value of another type throws
        // ClassCastException on the cast, while null is passed through.
        if (14 == variableId) {
            setConfig((com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig) variable);
        }
        else {
            // Unknown ids report false, telling the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig Config) {
        // The field is stored before the flag is raised, so the pass requested below reads the new
        // value.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that config changed, using the same id 14 that setVariable
        // accepts.
        notifyPropertyChanged(14);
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
        // Read once, so the whole pass uses one value even if setConfig runs again meanwhile.
        com.fenlaren.fenlaren.ui.dropdowneditrow.SuperEditDropDownBaseRowConfig config = mConfig;
        // Mask 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the first pass calls setRowConfig, with null if no config was set yet. After setConfig
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setRowConfig(config);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
