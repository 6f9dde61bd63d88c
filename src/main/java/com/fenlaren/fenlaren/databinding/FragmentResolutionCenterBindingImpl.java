/*
 * Drives the resolution center screen from one Boolean. When showEmptyMessage is true the
 * no-issues image is shown and the warning list hidden, and the reverse when it is false or null.
 * setShowEmptyMessage, called directly or through setVariable with id 42, stores the value, raises
 * flag 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings takes and clears
 * the flags under the lock and, when either bit is pending, sets both visibilities in one pass, so
 * the two views always receive opposite values.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResolutionCenterBindingImpl extends FragmentResolutionCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_no_issues_image, 1);
        sViewsWithIds.put(com.fenlaren.fenlaren.R.id.resolution_center_warning_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentResolutionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the image and list ids from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentResolutionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It lies inside the 0x3 mask in executeBindings,
                // so the visibilities are computed even if showEmptyMessage was never set.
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
        // Other ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (42 == variableId) {
            setShowEmptyMessage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowEmptyMessage(@Nullable java.lang.Boolean ShowEmptyMessage) {
        // The field is written outside the lock; only the flag update is guarded, and
        // executeBindings reads the field after taking its own snapshot of the flags.
        this.mShowEmptyMessage = ShowEmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Schedules a later executeBindings pass rather than updating the views here.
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
        java.lang.Boolean showEmptyMessage = mShowEmptyMessage;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage = false;
        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and a null
        // showEmptyMessage unboxes to false, so the image becomes GONE and the list VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmptyMessage)
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage = androidx.databinding.ViewDataBinding.safeUnbox(showEmptyMessage);
            this.resolutionCenterNoIssuesImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage ? android.view.View.VISIBLE : android.view.View.GONE);
            this.resolutionCenterWarningList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyMessage ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
